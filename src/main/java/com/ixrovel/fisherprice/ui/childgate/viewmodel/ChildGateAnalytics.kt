/*
 * Maps each child-gate moment (screen shown, code failed, code passed) to a new analytics event
 * object, which the view model hands to dispatch.
 */
package com.ixrovel.fisherprice.ui.childgate.viewmodel

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.AgeGate
import com.ixrovel.fisherprice.analytics.event.state.AgeGateFailed
import com.ixrovel.fisherprice.analytics.event.state.AgeGatePassed

class ChildGateAnalytics {

    fun screenDisplayed(): HomerEvent = AgeGate()

    fun gateFailed(): HomerEvent = AgeGateFailed()

    fun gatePassed(): HomerEvent = AgeGatePassed()

}
