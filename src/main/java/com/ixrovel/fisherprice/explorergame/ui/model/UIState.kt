/*
 * Sealed base of the UI states, such as RestartGame and SetupGamePlay.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

sealed class UIState
