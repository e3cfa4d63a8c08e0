/*
 * UI state marking active play in the given game mode.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.GameMode

class InGame(val gameMode: GameMode) : UIState()
