/*
 * UI state carrying the start configuration for the hero selection screen.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.domain.model.StartConfig

class HeroSelection(val config: StartConfig) : UIState()
