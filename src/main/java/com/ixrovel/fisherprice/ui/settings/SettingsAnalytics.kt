/*
 * Maps settings-menu interactions to analytics events. menuOpened picks an event from the tapped
 * item's action, and screenDisplayed returns the event for showing the menu; both only build
 * events for the caller.
 */
package com.ixrovel.fisherprice.ui.settings

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.SettingsMenu
import com.ixrovel.fisherprice.analytics.event.state.SettingsEditProfileTapped
import com.ixrovel.fisherprice.analytics.event.state.SettingsItemTapped
import com.ixrovel.fisherprice.analytics.event.state.SignInTapped
import com.ixrovel.fisherprice.analytics.event.state.SignUpTapped
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry

class SettingsAnalytics {

    fun menuOpened(menu: SettingsUiEntry.SettingsMenuItem): HomerEvent {
        val action = menu.action
        // Only Screen actions for the two profile screens, login or sign-up get dedicated events;
        // for example, a CHILD_PROFILE tap yields SettingsEditProfileTapped("child"). Any other
        // screen or action falls back to SettingsItemTapped with the item's title.
        return when (action) {
            is SettingsUiEntry.Action.Screen -> when (action.screenName) {
                ScreenName.PARENT_PROFILE -> SettingsEditProfileTapped("parent")
                ScreenName.CHILD_PROFILE -> SettingsEditProfileTapped("child")
                ScreenName.LOGIN -> SignInTapped("settings_menu")
                ScreenName.SIGN_UP -> SignUpTapped("settings_menu")
                else -> SettingsItemTapped(menu.title)
            }
            else -> SettingsItemTapped(menu.title)
        }
    }

    fun screenDisplayed(): HomerEvent = SettingsMenu()
}
