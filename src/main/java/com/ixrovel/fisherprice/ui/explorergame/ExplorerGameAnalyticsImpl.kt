/*
 * Turns explorer-game open and close callbacks into analytics events. navigationCrumb stores app
 * mode, menu row, column and name in one private mutable holder. contentOpened and contentClosed
 * read that holder to build ContentOpened and ContentClosed events, which dispatch then sends.
 * Whatever crumb was set before onOpened is what the events carry; without one, the holder's
 * defaults go out.
 */
package com.ixrovel.fisherprice.ui.explorergame

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics

class ExplorerGameAnalyticsImpl(
    private val connectivityHelper: ConnectivityHelper,
) : ExplorerGameAnalytics {

    /**
     * Shared by navigationCrumb and both event builders; before any crumb arrives, events report
     * mode "child" with row and column 0.
     */
    private val context: Context = Context()

    override fun navigationCrumb(
        appMode: String,
        row: Int,
        column: Int,
        menuName: String,
    ) {
        context.appMode = appMode
        context.row = row
        context.column = column
        context.menuName = menuName
    }

    override fun onOpened() {
        dispatch { contentOpened() }
    }

    override fun onClosed(isCompleted: Boolean) {
        dispatch { contentClosed(isCompleted) }
    }

    /**
     * The menu name fills both menuName and manuscriptTitle; isOffline is the negation of the
     * network check made when the event is built, not when the crumb was stored.
     */
    fun contentOpened(): HomerEvent =
        ContentOpened(
            menuName = context.menuName,
            manuscriptTitle = context.menuName,
            menuRow = context.row,
            menuColumn = context.column,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = context.appMode,
            contentSource = "native",
            contentTileType = "manuscript",
            location = "Home",
            contentBranding = "laugh and learn",
        )

    fun contentClosed(isCompleted: Boolean): HomerEvent =
        ContentClosed(
            manuscriptTitle = context.menuName,
            exitMethod = "exit_button",
            isComplete = isCompleted,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = context.appMode,
            contentSource = "native",
            contentBranding = "laugh and learn",
        )

    private class Context {
        var appMode: String = "child"
        var row: Int = 0
        var column: Int = 0
        var menuName: String = ""
    }
}
