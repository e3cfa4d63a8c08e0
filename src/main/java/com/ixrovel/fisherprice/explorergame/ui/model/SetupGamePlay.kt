/*
 * UI state that carries the gameplay config used to set up play.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.domain.model.GamePlayConfig

class SetupGamePlay(
    val config: GamePlayConfig
) : UIState()
