/*
 * Holds one parsed entry of the bundled URL list: a type key and its address.
 */
package com.ixrovel.fisherprice.domain.onboarding

import androidx.annotation.Keep

@Keep
data class AppUrl(
    val type: String,
    val url: String
)
