/*
 * Builds the analytics events for the child-mode home screen. gameSelected first passes a
 * navigation crumb to the helper that matches the tapped tile's action (manuscript, phone game or
 * explorer game), then returns a ContentTapped event. The other two methods return fixed
 * ContentOpened and MainMenu events. Every event is tagged with appMode "child", and the tap and
 * open events read the network state from ConnectivityHelper at the moment they are built.
 */
package com.ixrovel.fisherprice.ui.childhome.viewmodel

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.MainMenu
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.analytics.event.state.ContentTapped
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import com.ixrovel.fisherprice.ui.hmp.HmpAnalytics
import com.ixrovel.fisherprice.ui.models.ActionUI
import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeyPadAnalytics

class ChildHomeAnalytics(
    private val connectivityHelper: ConnectivityHelper,
    private val hmpAnalytics: HmpAnalytics,
    private val phoneKeyPadAnalytics: PhoneKeyPadAnalytics,
    private val explorerGameAnalytics: ExplorerGameAnalytics
) {
    companion object {
        val LITTLE_PEOPLE_BRANDING = listOf(
            "Art Studio",
            "Play with Letters",
            "Make a Story"
        )

        // Content not listed as Little People is reported under the Laugh & Learn brand.
        fun brandingFor(contentName: String): String {
            // Membership uses exact string equality. "Art Studio" gives "little people", while
            // "art studio" or any unlisted name gives "laugh and learn".
            return if (contentName in LITTLE_PEOPLE_BRANDING) "little people" else "laugh and learn"
        }
    }

    /**
     * The same position becomes the crumb column and the event's menuColumn, and the row is always
     * reported as 0.
     */
    fun gameSelected(item: GameUIItem, position: Int): HomerEvent {
        if (item.action is ActionUI.Manuscript) {
            hmpAnalytics.navigationCrumb(
                manuscriptId = item.manuscriptId,
                menuName = item.name,
                appMode = "child",
                column = position
            )
        }

        // A Screen action for any other screen gets no crumb, but it still produces the
        // ContentTapped event below.
        if (item.action is ActionUI.Screen && item.action.screen==ScreenName.PHONE_GAME) {
            phoneKeyPadAnalytics.navigationCrumb(
                appMode = "child",
                column = position,
                menuName = item.name
            )
        }

        if (item.action is ActionUI.Screen && item.action.screen==ScreenName.EXPLORER_GAME) {
            explorerGameAnalytics.navigationCrumb(
                appMode = "child",
                column = position,
                menuName = item.name
            )
        }

        // The event is returned to the caller, not dispatched here. The tile type is "video" for
        // every non-Manuscript action, including the phone and explorer game screens.
        return ContentTapped(
            menuName = item.name,
            manuscriptTitle = item.name,
            menuRow = 0,
            menuColumn = position,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "child",
            contentSource = "ContentV2",
            contentTileType = if (item.action is ActionUI.Manuscript) "manuscript" else "video",
            location = "Home",
            contentBranding = brandingFor(item.name),
            manuscriptId = item.manuscriptId
        )
    }

    /**
     * No values are taken from a tile here. Only the offline flag changes between calls.
     */
    fun openedFromChildModeButton(): HomerEvent {
        return ContentOpened(
            menuName = "Switch to Child View",
            manuscriptTitle = "Switch to Child View",
            menuRow = 0,
            menuColumn = 0,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "child",
            contentSource = "native",
            contentTileType = "menu_button",
            location = "Home",
            contentBranding = "homer"
        )
    }

    fun screenDisplayed(): HomerEvent =
        MainMenu(appMode = "child")
}
