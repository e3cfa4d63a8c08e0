/*
 * Fetches a manuscript by id, records the resolved item as recently played, and only then opens
 * child home above HomeActivity.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.home.HomeActivity

class ManuscriptScreenDeepLinkHandler(
    private val manuscriptModel: HmpData,
    private val recentlyPlayed: RecentlyPlayed,
    private val manuscriptId: String,
    private val pageIndex: Int = 0
) : ScreenDeepLinkHandler {
    override suspend fun handle(activity: Activity): Boolean {
        // A failed fetch is logged and returns false before any activity starts, so nothing is
        // recorded or opened.
        when (val parentManuscript = manuscriptModel.getManuscript(manuscriptId)) {
            is GraphQlResult.GraphQlSuccess -> {
                // pageIndex picks which page of the fetched manuscript becomes the recent item:
                // Video sets it, and Activity leaves it at 0.
                val result = manuscriptModel.getManuscriptResult(parentManuscript.data, pageIndex)
                // With no recent item, the link counts as unhandled and nothing is recorded or
                // launched.
                val recentItem = result.recentItem ?: return false
                recentlyPlayed.itemPlayed(recentItem)
            }
            is GraphQlResult.GraphQlException -> {
                parentManuscript.logException()
                return false
            }
        }

        val homeIntent = Intent(activity, HomeActivity::class.java)
        // Unlike ChildHomeScreenDeepLinkHandler, this passes true to getIntent.
        val childHomeIntent = ChildHomeActivity.getIntent(activity, true)

        TaskStackBuilder.create(activity)
            .addNextIntent(homeIntent)
            .addNextIntent(childHomeIntent)
            .startActivities()

        return true
    }
}
