/*
 * Adapts a video's display data to the PlayedItem contract by copying constructor values into the
 * overridden properties once, when the object is built. A later copy() with new arguments builds a
 * new object, so its properties take the new values.
 */
package com.ixrovel.fisherprice.ui.models

import androidx.annotation.DrawableRes

data class VideoUiItem(
    val title: String,
    val description: String,
    val durationSeconds: Int,
    val hmpManuscriptId: String,
    @DrawableRes val image: Int,
    val imageUrl: String? = null,
    val index: Int = -1
): PlayedItem {
    override val itemType: PlayedItem.Type = PlayedItem.Type.VIDEO
    override val itemName: String = title
    override val itemDescription: String = description
    override val imageId: Int = image
    override val remoteImageResourceUri: String? = imageUrl
    override val manuscriptId: String = hmpManuscriptId
    /**
     * Whatever the constructor receives, every video reports no screen, and 25 and 26 report a
     * zero local resource and a null remote URL.
     */
    override val screenName: ScreenName = ScreenName.NOTHING
    override val videoDuration: Int = durationSeconds
    override val videoIndex: Int = index

    override val localResourceId = 0
    override val remoteResourceUrl: String? = null
}
