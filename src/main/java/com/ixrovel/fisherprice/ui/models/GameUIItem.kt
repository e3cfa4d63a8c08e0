/*
 * Adapts a game tile to PlayedItem, using the thumbnail drawable as its image and taking the
 * manuscript id or target screen from the optional action.
 */
package com.ixrovel.fisherprice.ui.models

import androidx.annotation.DrawableRes

data class GameUIItem(
        val name: String,
        @DrawableRes val imageResource: Int,
        val imageUrl: String? = null,
        @DrawableRes val thumbnail: Int,
        val action: ActionUI? = null) : PlayedItem {

    override val itemType = PlayedItem.Type.GAME
    override val itemName = name
    override val itemDescription = ""
    override val imageId = thumbnail
    override val localResourceId = 0
    override val remoteImageResourceUri = imageUrl
    override val remoteResourceUrl = null
    /**
     * Manuscript("m1") yields "m1"; a Screen, Unknown or null action yields "".
     */
    override val manuscriptId = (action as? ActionUI.Manuscript)?.id ?: ""
    /**
     * Screen actions give their ScreenName; any other action falls back to NOTHING.
     */
    override val screenName = (action as? ActionUI.Screen)?.screen ?: ScreenName.NOTHING
    override val videoDuration: Int = 0
    override val videoIndex: Int = -1
}
