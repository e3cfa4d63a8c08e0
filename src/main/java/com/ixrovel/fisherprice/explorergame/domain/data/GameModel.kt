/*
 * Bundles the top-level game settings: world, hero selection, restart delay, background music with
 * its fade-out duration, and a starting sound.
 */
package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

@Keep
data class GameModel(val world: WorldModel, val heroSelection: HeroSelectionModel, val restartDelay: Float,
                              val backgroundMusic: SoundModel, val backgroundMusicFadeOutDuration: Int, val startingSound: SoundModel)
