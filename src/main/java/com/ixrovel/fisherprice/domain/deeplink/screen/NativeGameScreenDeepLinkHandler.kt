/*
 * Opens a native game from a deep link. It looks up the game whose screen action matches gameName
 * in the menu for the child's birth date and records it as recently played. It then rebuilds the
 * back stack as HomeActivity beneath ChildHomeActivity. handle returns false and navigates nowhere
 * when no menu entry matches.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent

import com.ixrovel.fisherprice.domain.childhome.model.GamesMenuModel
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.models.ActionUI
import com.ixrovel.fisherprice.ui.models.ScreenName

class NativeGameScreenDeepLinkHandler(
    private val childMenuModel: GamesMenuModel,
    private val profileModel: ProfileModel,
    private val gameName: ScreenName
) : ScreenDeepLinkHandler {

    override suspend fun handle(activity: Activity): Boolean {
        val divisionDate = profileModel.getChildBirthDateOrDefault()
        // Only entries whose action is an ActionUI.Screen can match, and the first match in menu
        // order wins.
        val gameToOpen = childMenuModel.getGames(divisionDate!!).firstOrNull {
            (it.action as? ActionUI.Screen)?.screen == gameName
        } ?: return false

        childMenuModel.addRecentlyPlayed(gameToOpen)

        val launchHomeIntent = Intent(activity, HomeActivity::class.java)
        val launchChildHomeIntent = ChildHomeActivity.getIntent(activity, true)
        // HomeActivity is added first, so it sits below ChildHomeActivity and pressing back from
        // the child home returns to it.
        TaskStackBuilder.create(activity)
            .addNextIntent(launchHomeIntent)
            .addNextIntent(launchChildHomeIntent)
            .startActivities()

        return true
    }
}
