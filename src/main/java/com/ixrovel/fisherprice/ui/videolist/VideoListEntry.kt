/*
 * Models the two row kinds of the video list: a Header with a title and an optional subtitle, and
 * a Video whose remoteImageUrl, when non-empty, replaces its local drawable image.
 */
package com.ixrovel.fisherprice.ui.videolist

import androidx.annotation.DrawableRes

sealed class VideoListEntry {
    data class Header(
        val title: String,
        val subtitle: String? = null
    ) : VideoListEntry()

    data class Video(
        val title: String,
        val description: String,
        val durationSeconds: Int,
        @DrawableRes val image: Int,
        val remoteImageUrl: String?,
        val manuscriptId: String
    ) : VideoListEntry()
}
