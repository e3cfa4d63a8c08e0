/*
 * Holds a single nullable URL for a full image entry.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class FullImage(
    val url: String?,
)
