/*
 * Describes an audio entry by title, description, main image, optional thumbnail and its audio
 * resource.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class AudioItem(
    val title: String,
    val description: String,
    val image: ImageResource,
    val thumbnail: ImageResource?,
    val audioResource: AudioResource
)
