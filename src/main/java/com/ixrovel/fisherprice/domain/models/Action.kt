/*
 * Pairs an optional manuscript with an optional screen; either field may be null.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class Action(
    val manuscript: String?,
    val screen: String?,
)
