/*
 * Maps a deep-link URL to a DeepLinkScreen and passes the active activity to that screen's
 * handler. The second path segment picks the screen: fixed names open child home or a game, "hmpa"
 * ids open an activity unit, and "hmpv" ids open a video unit with an optional start position. It
 * returns false when no activity is active or the child's birthday is not registered.
 */
package com.ixrovel.fisherprice.domain.deeplink

import com.ixrovel.fisherprice.domain.childhome.model.GamesMenuModel
import com.ixrovel.fisherprice.domain.deeplink.screen.DeepLinkScreen
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.ActivityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

class FisherPriceDeepLinkHandler(
    private val activityProvider: ActivityProvider,
    private val profileModel: ProfileModel,
    private val childMenuModel: GamesMenuModel,
    private val hmpData: HmpData,
    private val recentlyPlayed: RecentlyPlayed
) : DeepLinkHandler {

    companion object {
        private const val VIDEO_POSITION_PREFIX = "idx"
    }

    /**
     * The work runs on the IO dispatcher, so the screen handler runs there too.
     */
    override suspend fun handle(url: HttpUrl) = withContext(Dispatchers.IO) {

        val activeActivity = activityProvider.activeActivity
            ?: return@withContext false

        if (!profileModel.isChildBirthdayRegistered())
            return@withContext false

        // Index 1 skips the first segment, so /x/childHome selects childHome.
        val item = url.pathSegments.getOrNull(1)

        val screen = when {

            item == null ->
                DeepLinkScreen.Default

            item == "childHome" ->
                DeepLinkScreen.ChildHome

            item == "phoneGame" ->
                DeepLinkScreen.PhoneGame(childMenuModel, profileModel)

            item == "explorerGame" ->
                DeepLinkScreen.ExplorerGame(childMenuModel, profileModel)

            item.startsWith("hmpa") -> {
                val unitId = item.removePrefix("hmpa")
                DeepLinkScreen.Activity(unitId, hmpData, recentlyPlayed)
            }

            item.startsWith("hmpv") -> {
                // For example, hmpv42idx7 gives unit 42 at position 7. hmpv42 gives position 0,
                // because substringAfter returns the whole string when idx is missing.
                val unitId = item.removePrefix("hmpv").substringBefore(VIDEO_POSITION_PREFIX)
                val position = item.substringAfter(VIDEO_POSITION_PREFIX)
                    .takeIf { it != item }
                    ?.toIntOrNull() ?: 0
                DeepLinkScreen.Video(unitId, position, hmpData, recentlyPlayed)
            }

            else -> DeepLinkScreen.Default

        }

        screen.deepLinkHandler.handle(activeActivity)
    }
}
