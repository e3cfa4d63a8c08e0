/*
 * Counts taps on each of the ten digit keys and turns them, with the navigation details held in a
 * PhoneKeyPadContext, into open and close analytics events. navigationCrumb fills the context,
 * opened zeroes every count and builds the open event, keyClickedAt adds one tap, and closed
 * reports all ten counts. Context and counts persist between calls; without a prior
 * navigationCrumb the events carry the context defaults.
 */
package com.ixrovel.fisherprice.ui.phonegame.keypad

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper

/**
 * Bridge classe Analytics of the [PhoneKeypadActivity].
 */
class PhoneKeyPadAnalytics(
    private val connectivityHelper: ConnectivityHelper
) {

    private val context = PhoneKeyPadContext()

    /**
     * Keys 0 through 9 each start at 0; after taps on 3, 3 and 7 the map holds 3 to 2 and 7 to 1.
     */
    private var touchedKeys: MutableMap<Int, Int> =
        (0..9).map { it to 0 }.toMap().toMutableMap()

    fun opened(): HomerEvent {
        // Only values are reset and the keys stay, so each open starts a fresh tally.
        touchedKeys.forEach { (key, _) ->
            touchedKeys[key] = 0
        }
        return ContentOpened(
            menuName = context.menuName,
            manuscriptTitle = context.menuName,
            menuRow = context.row,
            menuColumn = context.column,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = context.appMode,
            contentSource = "native",
            contentTileType = "manuscript",
            location = "Home",
            contentBranding = "laugh and learn"
        )
    }


    fun closed(): HomerEvent = ContentClosed(
        context.menuName,
        "exit_button",
        false,
        !connectivityHelper.isConnectedToNetwork(),
        context.appMode,
        "native",
        "laugh and learn",
        tapped0 = touchedKeys[0],
        tapped1 = touchedKeys[1],
        tapped2 = touchedKeys[2],
        tapped3 = touchedKeys[3],
        tapped4 = touchedKeys[4],
        tapped5 = touchedKeys[5],
        tapped6 = touchedKeys[6],
        tapped7 = touchedKeys[7],
        tapped8 = touchedKeys[8],
        tapped9 = touchedKeys[9]
    )

    fun keyClickedAt(position: Int) {
        // A position outside 0..9 adds a new entry counted from 1, but closed reports only keys 0
        // through 9.
        touchedKeys[position] = (touchedKeys[position] ?: 0).plus(1)
    }

    fun navigationCrumb(
        appMode: String,
        row: Int = 0,
        column: Int = 0,
        menuName: String
    ) {
        context.appMode = appMode
        context.row = row
        context.column = column
        context.menuName = menuName
    }
}
