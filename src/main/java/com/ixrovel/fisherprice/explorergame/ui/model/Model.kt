/*
 * Declares where game configuration comes from: a start config for each game mode, and a gameplay
 * config for a hero position and mode.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.GameMode
import com.ixrovel.fisherprice.explorergame.domain.model.GamePlayConfig
import com.ixrovel.fisherprice.explorergame.domain.model.StartConfig

interface Model {

    fun getStartConfig(gameMode: GameMode): StartConfig

    fun getGamePlayConfig(heroPosition: Int, gameMode: GameMode): GamePlayConfig
}
