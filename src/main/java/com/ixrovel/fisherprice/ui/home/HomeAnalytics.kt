package com.ixrovel.fisherprice.ui.home

import android.view.MenuItem
import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.analytics.event.state.ContentTapped
import com.ixrovel.fisherprice.analytics.event.state.MenuIconTapped
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper

class HomeAnalytics(private val connectivityHelper: ConnectivityHelper) {

    /**
     * The offline flag reflects connectivity when the event is built, not when it is sent.
     */
    fun childModeTapped(menuName: String): HomerEvent = ContentTapped(
        pageName = menuName,
        linkName = "Switch to Child View",
        position = 0,
        positionAll = 0,
        offline = !connectivityHelper.isConnectedToNetwork(),
        appMode = "parent",
        applicationType = "native",
        moduleName = "menu_button",
        contentCollection = menuName,
        contentLength = "laugh and learn"
    )

    /**
     * currentTab is reported as screenName.
     */
    fun menuTouched(item: MenuItem, currentTab: String): HomerEvent {
        return when (item.itemId) {
            R.id.navigation_just_for_you -> MenuIconTapped(
                menuItem = "star",
                menuTitle = "tab_bar_you",
                menuButtonName = item.title.toString(),
                screenName = currentTab
            )
            R.id.navigation_parent -> MenuIconTapped(
                menuItem = "home",
                menuTitle = "tab_bar_home",
                menuButtonName = item.title.toString(),
                screenName = currentTab
            )
            R.id.navigation_settings -> MenuIconTapped(
                menuItem = "cog",
                menuTitle = "tab_bar_settings",
                menuButtonName = item.title.toString(),
                screenName = currentTab
            )
            else -> {
                // Only the three tabs are mapped, so a new menu item needs a branch here or
                // tapping it throws.
                throw IllegalArgumentException("Unknown menu ${item.title}")
            }
        }
    }
}
