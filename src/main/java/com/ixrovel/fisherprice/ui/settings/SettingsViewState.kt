/*
 * States a settings screen can emit: the entry list to show, an age gate for one menu item, one
 * outcome per menu-item action type, and logout.
 */
package com.ixrovel.fisherprice.ui.settings

import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.models.ModalName
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class SettingsViewState : UIState() {
    data class SettingsItems(val items: List<SettingsUiEntry>) : SettingsViewState()
    data class DisplayAgeGate(val menuItem: SettingsUiEntry.SettingsMenuItem) : SettingsViewState()
    data class LinkMenuItemClicked(val url: String) : SettingsViewState()
    data class HtmlFileMenuItemClicked(val fileName: String) : SettingsViewState()
    data class EmailMenuItemClicked(val to: String, val subject: String, val message: String) : SettingsViewState()
    data class ScreenMenuItemClicked(val screenName: ScreenName) : SettingsViewState()
    data class ModalMenuItemClicked(val modalName: ModalName) : SettingsViewState()
    /**
     * A single object, since logout carries no data.
     */
    object UserLoggedOut : SettingsViewState()
}
