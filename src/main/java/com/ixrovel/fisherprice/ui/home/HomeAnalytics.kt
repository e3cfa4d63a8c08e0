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
        menuName = menuName,
        manuscriptTitle = "Switch to Child View",
        menuRow = 0,
        menuColumn = 0,
        isOffline = !connectivityHelper.isConnectedToNetwork(),
        appMode = "parent",
        contentSource = "native",
        contentTileType = "menu_button",
        location = menuName,
        contentBranding = "laugh and learn"
    )

    /**
     * currentTab is reported as screenName.
     */
    fun menuTouched(item: MenuItem, currentTab: String): HomerEvent {
        return when (item.itemId) {
            R.id.navigation_just_for_you -> MenuIconTapped(
                iconArt = "star",
                iconName = "tab_bar_you",
                iconLinkedContent = item.title.toString(),
                location = currentTab
            )
            R.id.navigation_parent -> MenuIconTapped(
                iconArt = "home",
                iconName = "tab_bar_home",
                iconLinkedContent = item.title.toString(),
                location = currentTab
            )
            R.id.navigation_settings -> MenuIconTapped(
                iconArt = "cog",
                iconName = "tab_bar_settings",
                iconLinkedContent = item.title.toString(),
                location = currentTab
            )
            else -> {
                // Only the three tabs are mapped, so a new menu item needs a branch here or
                // tapping it throws.
                throw IllegalArgumentException("Unknown menu ${item.title}")
            }
        }
    }
}
