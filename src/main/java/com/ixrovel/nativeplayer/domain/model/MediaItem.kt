/*
 * A playable item made of a video Uri, a thumbnail URL and an optional title. It can be passed in
 * Android Parcels, and the secondary constructor parses a string URL into the Uri.
 */
package com.ixrovel.nativeplayer.domain.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MediaItem(

    val videoUri: Uri,

    val thumbnailUrl: String,

    val title: String? = null
) : Parcelable {

    constructor(
        videoUrl: String,
        thumbnailUrl: String,
        title: String? = null
    ) : this(
        videoUri = Uri.parse(videoUrl),
        thumbnailUrl = thumbnailUrl,
        title = title
    )
}
