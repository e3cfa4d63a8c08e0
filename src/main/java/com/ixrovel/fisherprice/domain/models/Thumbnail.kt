/*
 * Wraps a single nullable image URL string, kept from code shrinking by @Keep.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class Thumbnail(
    val url: String?
)
