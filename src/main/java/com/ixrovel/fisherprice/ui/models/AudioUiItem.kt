/*
 * Adapts an audio entry to PlayedItem: name, description, drawable and raw resource carry over,
 * optional URLs become remote sources, and fields it does not use get fixed empty values.
 */
package com.ixrovel.fisherprice.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

data class AudioUiItem(
        val name: String,
        val description: String,
        @DrawableRes val image: Int,
        @RawRes val audioResource: Int,
        val imageUrl: String? = null,
        val audioUrl: String? = null,
        val thumbnailURL: String? = null
) :PlayedItem {
        override val itemType = PlayedItem.Type.AUDIO
        override val itemName = name
        override val itemDescription = description
        override val imageId = image
        override val localResourceId = audioResource
        override val remoteImageResourceUri = imageUrl
        override val remoteResourceUrl = audioUrl
        /**
         * Audio never targets a manuscript or screen, so an empty id and NOTHING mark their
         * absence.
         */
        override val manuscriptId = ""
        override val screenName = ScreenName.NOTHING
        override val videoDuration = 0
        /**
         * Index -1 and duration 0 mean the item is not a video.
         */
        override val videoIndex = -1
}
