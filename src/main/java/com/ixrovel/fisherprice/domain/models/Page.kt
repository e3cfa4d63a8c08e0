/*
 * A page with an optional title and video, an integer duration and a wide thumbnail.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class Page(
    val title: String?,
    val duration: Int,
    val pageThumbnailWide: String,
    val video: String?
)
