/*
 * UI state that carries the start config used to restart the game.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.domain.model.StartConfig

class RestartGame(
    val config: StartConfig
) : UIState()
