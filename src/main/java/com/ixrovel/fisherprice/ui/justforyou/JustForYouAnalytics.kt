/*
 * Builds analytics events for the Just For You screen, passing content taps and child-mode taps to
 * shared category and home helpers with this screen's location or label.
 */
package com.ixrovel.fisherprice.ui.justforyou

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.ParentContentMenu
import com.ixrovel.fisherprice.ui.cmscategory.CmsCategoryItemAnalytics
import com.ixrovel.fisherprice.ui.home.HomeAnalytics
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem

class JustForYouAnalytics(private val cmsCategoryItemAnalytics: CmsCategoryItemAnalytics, private val homeAnalytics: HomeAnalytics) {

    fun screenDisplayed(): HomerEvent {
        return ParentContentMenu(JUST_FOR_YOU)
    }

    /**
     * May return null, passing on whatever the shared helper returns, and forwards the position
     * unchanged.
     */
    fun contentTapped(item: CmsCategoryItem, position: Int): HomerEvent? {
        return cmsCategoryItemAnalytics.contentTapped(item, position, CmsCategoryItemAnalytics.ContentLocation.JustForYou)
    }

    fun childModeTapped(): HomerEvent {
        return homeAnalytics.childModeTapped(JUST_FOR_YOU)
    }

    companion object {
        /**
         * Shared by the screen-display and child-mode events, so both report the same screen name.
         */
        private const val JUST_FOR_YOU = "Just For You"
    }
}
