/*
 * Builds analytics events for the parent home screen: the screen being shown, taps on recently
 * played audio, video and game items, suggestion tiles, learning items, and the switch to child
 * mode. Recent-item taps go through the item's accept method with this object. The audio, video
 * and learning handlers always record a navigation crumb in their helper before returning a
 * ContentTapped event. The game handler records one only for two screens. Each ContentTapped event
 * is built with appMode "parent" and location "Home", and its offline flag is read from
 * connectivity at call time.
 */
package com.ixrovel.fisherprice.ui.parenthome

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.MainMenu
import com.ixrovel.fisherprice.analytics.event.state.ContentTapped
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import com.ixrovel.fisherprice.ui.cmscategory.CmsCategoryItemAnalytics
import com.ixrovel.fisherprice.ui.hmp.HmpAnalytics
import com.ixrovel.fisherprice.ui.home.HomeAnalytics
import com.ixrovel.fisherprice.ui.media.audio.AudioAnalytics
import com.ixrovel.fisherprice.ui.models.ActionUI
import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeyPadAnalytics

class ParentHomeAnalytics(
    private val connectivityHelper: ConnectivityHelper,
    private val hmpAnalytics: HmpAnalytics,
    private val phoneKeyPadAnalytics: PhoneKeyPadAnalytics,
    private val audioAnalytics: AudioAnalytics,
    private val explorerGameAnalytics: ExplorerGameAnalytics,
    private val homeAnalytics: HomeAnalytics,
    private val cmsCategoryItemAnalytics: CmsCategoryItemAnalytics) {

    fun screenDisplayed(): HomerEvent = MainMenu("parent")

    /**
     * The event returned is whatever item.accept produces for this object and position, so the
     * item's type decides which handling applies.
     */
    fun recentPlayedSelected(item: RecentUiItem, position: Int): HomerEvent = item.accept(this, position)

    /**
     * Records the audio navigation crumb as a side effect, then returns the event; the name fills
     * both menuName and manuscriptTitle.
     */
    fun audioSelected(item: AudioUiItem, position: Int): HomerEvent {
        // The crumb is recorded as soon as this method runs, whether or not the caller sends the
        // returned event.
        audioAnalytics.navigationCrumb("parent", column = position, audioName = item.name)
        return ContentTapped(
            menuName = item.name,
            manuscriptTitle = item.name,
            menuRow = 0,
            menuColumn = position,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "parent",
            contentSource = "native",
            contentTileType = "audio",
            location = "Home",
            contentBranding = "homer")
    }

    /**
     * A recent audio item is logged exactly like a carousel audio tap, crumb included, using the
     * audio it wraps.
     */
    fun selected(item: RecentUiItem.Audio, position: Int): HomerEvent = audioSelected(item.audio, position)

    /**
     * Video events differ from audio: menuName is the title, manuscriptTitle the description, and
     * manuscriptId is passed.
     */
    fun selected(item: RecentUiItem.Video, position: Int): HomerEvent {
        // The crumb gets the manuscript id, title and position as its column.
        hmpAnalytics.navigationCrumb(item.video.manuscriptId, item.video.title, "parent", column = position)
        return ContentTapped(
            menuName = item.video.title,
            manuscriptTitle = item.video.description,
            menuRow = 0,
            menuColumn = position,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "parent",
            contentSource = "ContentV2",
            contentTileType = "video",
            location = "Home",
            contentBranding = "laugh and learn",
            manuscriptId = item.video.manuscriptId)
    }

    fun selected(item: RecentUiItem.Game, position: Int): HomerEvent {
        // Both checks need a Screen action, and they test different screens, so at most one crumb
        // is recorded. Any other action still returns the event, with no crumb.
        if (item.game.action is ActionUI.Screen && item.game.action.screen == ScreenName.PHONE_GAME) {
            phoneKeyPadAnalytics.navigationCrumb("parent", column = position, menuName = item.game.name)
        }

        if (item.game.action is ActionUI.Screen && item.game.action.screen == ScreenName.EXPLORER_GAME) {
            explorerGameAnalytics.navigationCrumb("parent", column = position, menuName = item.game.name)
        }


        return ContentTapped(
            menuName = item.game.name,
            manuscriptTitle = item.game.name,
            menuRow = 0,
            menuColumn = position,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "parent",
            contentSource = "ContentV2",
            contentTileType = "manuscript",
            location = "Home",
            contentBranding = "laugh and learn",
            manuscriptId = item.game.manuscriptId)
    }

    /**
     * The result can be null because it is passed straight through from CmsCategoryItemAnalytics,
     * and callers must handle that. The location is always Home.
     */
    fun suggestionItemTapped(item: CmsCategoryItem, position: Int): HomerEvent? {
        return cmsCategoryItemAnalytics.contentTapped(item, position, CmsCategoryItemAnalytics.ContentLocation.Home)
    }

    /**
     * Unlike the other tapped events, the position goes in menuRow and menuColumn is
     * 0.
     */
    fun learningItemsSelected(item: LearningObjectiveUiItem, position: Int): HomerEvent {
        // The position is given as the crumb's row, to match menuRow below.
        hmpAnalytics.navigationCrumb(item.manuscriptId, item.actionTitle, "parent", row = position)
        return ContentTapped(
            menuName = item.actionTitle,
            manuscriptTitle = item.actionTitle,
            menuRow = position,
            menuColumn = 0,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = "parent",
            contentSource = "native",
            contentTileType = "menu_button",
            location = "Home",
            contentBranding = "laugh and learn",
            manuscriptId = item.manuscriptId)
    }

    /**
     * Builds the event entirely in HomeAnalytics, with "Home" as the location.
     */
    fun childModeTapped(): HomerEvent = homeAnalytics.childModeTapped("Home")
}
