/*
 * Describes a world: backgrounds, middle tiles placed between a start and an end foreground tile,
 * and scroll speeds.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

data class WorldConfig(
    val backgrounds: List<Int>,
    val startForegroundTile: MiddleTile,
    val middleGrounds: List<MiddleTile>,
    val endForegroundTile: MiddleTile,
    val automaticScrollSpeed: Int,
    val manualScrollSpeed: Int
)
