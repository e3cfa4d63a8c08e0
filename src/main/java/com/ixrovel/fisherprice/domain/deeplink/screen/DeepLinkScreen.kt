/*
 * Maps each deep-link destination to the ScreenDeepLinkHandler that opens it, so callers only need
 * deepLinkHandler.handle(activity). The two objects each hold one shared handler. Each data-class
 * instance builds its own handler from its properties, and its equality compares only those
 * properties.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import com.ixrovel.fisherprice.domain.childhome.model.GamesMenuModel
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.models.ScreenName

sealed class DeepLinkScreen(
    val deepLinkHandler: ScreenDeepLinkHandler
) {
    /**
     * Its handler always returns false, so this screen means the link is not handled.
     */
    object Default : DeepLinkScreen(
        DefaultScreenDeepLinkHandler()
    )

    object ChildHome : DeepLinkScreen(
        ChildHomeScreenDeepLinkHandler()
    )

    /**
     * PhoneGame and ExplorerGame use the same handler type and differ only in the ScreenName they
     * pass.
     */
    data class PhoneGame(val childMenuModel: GamesMenuModel, val profileModel: ProfileModel) :
        DeepLinkScreen(
            NativeGameScreenDeepLinkHandler(childMenuModel, profileModel, ScreenName.PHONE_GAME)
        )

    data class ExplorerGame(
        val childMenuModel: GamesMenuModel,
        val profileModel: ProfileModel
    ) : DeepLinkScreen(
        NativeGameScreenDeepLinkHandler(childMenuModel, profileModel, ScreenName.EXPLORER_GAME)
    )

    /**
     * Leaves pageIndex at the handler's default of 0, while Video passes an explicit page.
     */
    data class Activity(
        val manuscriptId: String,
        val hmpData: HmpData,
        val recentlyPlayed: RecentlyPlayed
    ) : DeepLinkScreen(
        ManuscriptScreenDeepLinkHandler(hmpData, recentlyPlayed, manuscriptId)
    )

    data class Video(
        val manuscriptId: String,
        val pageIndex: Int,
        val hmpData: HmpData,
        val recentlyPlayed: RecentlyPlayed
    ) : DeepLinkScreen(
        ManuscriptScreenDeepLinkHandler(hmpData, recentlyPlayed, manuscriptId, pageIndex)
    )
}
