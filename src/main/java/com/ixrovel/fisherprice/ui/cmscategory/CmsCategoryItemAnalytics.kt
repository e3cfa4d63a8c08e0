/*
 * Turns a tapped CMS category item into an analytics event and returns it instead of sending it.
 * HMP, audio and game items first report a navigation crumb to their own analytics helper, then
 * build a ContentTapped. Upsell items build an UpsellCtaTapped with no crumb. Any other item type
 * gives null. The ContentLocation passed in sets the content source, or for upsells the location
 * name.
 */
package com.ixrovel.fisherprice.ui.cmscategory

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.state.ContentTapped
import com.ixrovel.fisherprice.analytics.event.state.UpsellCtaTapped
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import com.ixrovel.fisherprice.ui.hmp.HmpAnalytics
import com.ixrovel.fisherprice.ui.media.audio.AudioAnalytics
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeyPadAnalytics

class CmsCategoryItemAnalytics(
    private val connectivityHelper: ConnectivityHelper,
    private val hmpAnalytics: HmpAnalytics,
    private val phoneKeyPadAnalytics: PhoneKeyPadAnalytics,
    private val audioAnalytics: AudioAnalytics,
    private val explorerGameAnalytics: ExplorerGameAnalytics
) {
    /**
     * Every ContentTapped built here has menuColumn 0 and menuRow equal to position. For example,
     * a tap on the fourth HMP video (position 3) sends a crumb with row 3, and the event's menuRow
     * is 3. Both game types are handed to gameTapped, so their event is built in one place.
     */
    fun contentTapped(
        item: CmsCategoryItem,
        position: Int,
        contentLocation: ContentLocation
    ): HomerEvent? =
        when (item) {
            is CmsCategoryItem.HmpActivity -> {
                // The crumb is sent as a side effect before the event is built. It goes out even
                // if the caller later drops the returned event.
                hmpAnalytics.navigationCrumb(
                    item.manuscriptId,
                    item.title,
                    "parent",
                    row = position
                )
                // isOffline is read from connectivity at tap time, not when the item was loaded.
                ContentTapped(
                    location = "Home",
                    contentSource = contentLocation.contentSource,
                    menuName = item.title,
                    menuColumn = 0,
                    menuRow = position,
                    contentTileType = "manuscript",
                    isOffline = !connectivityHelper.isConnectedToNetwork(),
                    appMode = "parent",
                    contentBranding = "laugh and learn",
                    manuscriptTitle = item.title,
                    manuscriptId = item.manuscriptId
                )
            }
            is CmsCategoryItem.HmpVideo -> {
                hmpAnalytics.navigationCrumb(
                    item.manuscriptId,
                    item.title,
                    "parent",
                    row = position
                )
                // This matches the HmpActivity branch field for field except for contentTileType
                // "video".
                ContentTapped(
                    location = "Home",
                    contentSource = contentLocation.contentSource,
                    menuName = item.title,
                    menuColumn = 0,
                    menuRow = position,
                    contentTileType = "video",
                    isOffline = !connectivityHelper.isConnectedToNetwork(),
                    appMode = "parent",
                    contentBranding = "laugh and learn",
                    manuscriptTitle = item.title,
                    manuscriptId = item.manuscriptId
                )
            }
            is CmsCategoryItem.SleepAudio -> {
                // Unlike the HMP branches, audio carries no manuscriptId and reports under the
                // branding "homer".
                audioAnalytics.navigationCrumb(
                    "parent",
                    row = position,
                    audioName = item.title
                )
                // manuscriptTitle still carries the audio title, even though no manuscriptId is
                // sent.
                ContentTapped(
                    location = "Home",
                    contentSource = contentLocation.contentSource,
                    menuName = item.title,
                    menuColumn = 0,
                    menuRow = position,
                    contentTileType = "audio",
                    isOffline = !connectivityHelper.isConnectedToNetwork(),
                    appMode = "parent",
                    contentBranding = "homer",
                    manuscriptTitle = item.title
                )
            }

            is CmsCategoryItem.Upsell ->
                UpsellCtaTapped(
                    upsellLocation = "banner",
                    upsellName = "Learn More",
                    upsellType = "website",
                    location = contentLocation.analyticsName
                )
            is CmsCategoryItem.GamePhone,
            is CmsCategoryItem.GameExplorer -> gameTapped(item, position, contentLocation)
            else -> null
        }

    /**
     * The result of the crumb call is dropped by let, since the call matters only for its side
     * effect. Any other item type sends no crumb but still returns a ContentTapped with contentTileType
     * "manuscript".
     */
    fun gameTapped(
        item: CmsCategoryItem,
        position: Int,
        contentLocation: ContentLocation
    ): HomerEvent =
        when (item) {
            is CmsCategoryItem.GameExplorer ->
                explorerGameAnalytics.navigationCrumb(
                    "parent",
                    row = position,
                    menuName = item.title
                )
            is CmsCategoryItem.GamePhone ->
                phoneKeyPadAnalytics.navigationCrumb(
                    "parent",
                    row = position,
                    menuName = item.title
                )
            else -> Unit
        }.let {
            // Game taps report the same tile type and branding as an HmpActivity, "manuscript" and
            // "laugh and learn", but without a manuscriptId. The crumb to the explorer or phone
            // keypad helper has already been sent by the time this runs.
            ContentTapped(
                location = "Home",
                contentSource = contentLocation.contentSource,
                menuName = item.title,
                menuColumn = 0,
                menuRow = position,
                contentTileType = "manuscript",
                isOffline = !connectivityHelper.isConnectedToNetwork(),
                appMode = "parent",
                contentBranding = "laugh and learn",
                manuscriptTitle = item.title
            )
        }

    /**
     * Both entries share the contentSource "ContentV2", so only analyticsName tells them apart.
     * Only the upsell event reads it. ContentTapped events always report location "Home",
     * whichever entry is passed.
     */
    enum class ContentLocation(val analyticsName: String, val contentSource: String) {
        JustForYou("Just for You", "ContentV2"),
        Home("Home", "ContentV2")
    }
}
