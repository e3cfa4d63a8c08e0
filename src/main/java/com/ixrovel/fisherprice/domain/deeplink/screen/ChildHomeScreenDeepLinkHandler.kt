/*
 * Builds a two-activity back stack with HomeActivity below ChildHomeActivity, launches it, and
 * reports the deep link as handled.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.home.HomeActivity

class ChildHomeScreenDeepLinkHandler : ScreenDeepLinkHandler {
    override suspend fun handle(activity: Activity): Boolean {

        val homeIntent = Intent(activity, HomeActivity::class.java)
        val childHomIntent = ChildHomeActivity.getIntent(activity)

        // Home is added first, so pressing back from child home lands on HomeActivity.
        TaskStackBuilder.create(activity)
            .addNextIntent(homeIntent)
            .addNextIntent(childHomIntent)
            .startActivities()

        return true
    }
}
