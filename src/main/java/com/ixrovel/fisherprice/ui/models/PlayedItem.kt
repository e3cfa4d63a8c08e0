/*
 * Describes a playable audio, video or game item, with its display text, resource references and
 * owning screen.
 */
package com.ixrovel.fisherprice.ui.models

interface PlayedItem {
    val itemName: String
    val itemDescription: String
    val itemType: Type
    val videoDuration: Int
    val localResourceId: Int
    val manuscriptId: String?
    val screenName: ScreenName
    val videoIndex: Int
    val imageId: Int
    val remoteImageResourceUri: String?
    val remoteResourceUrl: String?

    enum class Type {
        // UNKNOWN covers items that are none of the three concrete kinds.
        UNKNOWN, AUDIO, VIDEO, GAME
    }
}
