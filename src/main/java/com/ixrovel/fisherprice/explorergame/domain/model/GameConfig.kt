/*
 * Gathers the world, hero, restart delay, background audio and starting and ending sound settings
 * into one game configuration, with a list for the ending sounds.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class GameConfig(
    val worldConfig: WorldConfig,
    val heroesConfig: HeroesConfig,
    val restartDelay: Long,
    val backgroundAudio: BackgroundAudio,
    @RawRes val startingSoundResId: Int,
    @RawRes val endingSoundResIds: List<Int>
)
