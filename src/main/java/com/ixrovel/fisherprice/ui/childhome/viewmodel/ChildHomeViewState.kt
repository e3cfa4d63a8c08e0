/*
 * Describes what the child home screen should do next. Data carries the tiles and an optional
 * child name to render. Each other case stands for a single navigation target, such as a screen,
 * HMP content with its JSON and video index, the native player or an explorer mode, or for the HMP
 * error.
 */
package com.ixrovel.fisherprice.ui.childhome.viewmodel

import com.ixrovel.fisherprice.explorergame.GameMode
import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest

sealed class ChildHomeViewState : UIState() {
    data class Data(val games: List<GameUIItem>, val childName: String?) : ChildHomeViewState()
    data class OpenScreen(val screen: ScreenName) : ChildHomeViewState()
    data class OpenHmp(val json: String, val videoIndex: Int) : ChildHomeViewState()
    data class OpenNativePlayer(val request: NativePlayerRequest) : ChildHomeViewState()
    object HmpError : ChildHomeViewState()
    data class OpenExplorer(val mode: GameMode) : ChildHomeViewState()
}
