package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

import unnamed.ImageModel

/**
 * Holds the data for how to represent a section of the game's world.
 * The class is annotated with @Keep so it is not stripped or renamed when minifying
 *
 */
@Keep
data class TileModel(
    val backgroundTexture: ImageModel?,
    val overlayTexture: ImageModel?,
    val friends: List<FriendModel>?
)
