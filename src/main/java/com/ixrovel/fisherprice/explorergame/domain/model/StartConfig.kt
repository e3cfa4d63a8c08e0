/*
 * Groups the values needed to start a session, from visuals and hero choices to scroll speeds,
 * timing and audio.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

data class StartConfig(
    val backgrounds: List<Int>,
    val availableHeroes: List<Hero>,
    val restartDelay: Long,
    val automaticScrollSpeed: Int,
    val manualScrollSpeed: Int,
    val foregrounds: List<MiddleTile>,
    val chooseHeroSoundResId: Int,
    val backgroundAudio: BackgroundAudio,
    val endingSoundResIds: List<Int>
)
