/*
 * Bundles an id and title with nullable lists of thumbnails, full images and audio files.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class AsFpNativeItem (
    val id:         String?,
    val title:      String?,
    val thumbnail:  List<Thumbnail>?,
    val fullImage:  List<FullImage>?,
    val audioFile:  List<AudioFile>?,
)
