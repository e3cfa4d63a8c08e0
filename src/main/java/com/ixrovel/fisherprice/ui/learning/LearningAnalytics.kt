/*
 * Builds the content menu screen event, using "Learning" when no menu name is given.
 */
package com.ixrovel.fisherprice.ui.learning

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.ParentContentMenu

class LearningAnalytics {

    fun screenDisplayed(menuName: String?): HomerEvent =
        ParentContentMenu(menuName ?: "Learning")
}
