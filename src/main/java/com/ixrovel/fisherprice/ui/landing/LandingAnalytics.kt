/*
 * Turns the landing screen display into a new OnboardingSplash analytics event on each call.
 */
package com.ixrovel.fisherprice.ui.landing

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.OnboardingSplash

class LandingAnalytics {
    fun screenDisplayed(): HomerEvent = OnboardingSplash()
}
