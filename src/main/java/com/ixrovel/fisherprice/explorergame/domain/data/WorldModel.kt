package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

/**
 * Holds the data about how the world is made up, as well as how quickly it can scroll
 * The class is annotated with @Keep so it is not stripped or renamed when minifying
 *
 */
@Keep
data class WorldModel(
    val startingTile: TileModel?,
    val middleTiles: List<TileModel>?,
    val endingTile: TileModel?,
    val automaticScrollVelocity: Int?,
    val manualScrollVelocity: Int?
)
