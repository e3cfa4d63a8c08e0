/*
 * A local image reference plus an optional remote one, null by default.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class ImageResource(
    val local: String,
    val remote: String? = null
)
