/*
 * Marks a tap on the onboarding continue control as a user preference state event, with fixed
 * identifiers and no attributes.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class OnboardingContinueTapped : HomerEvent {
    override val feature = "onboarding"
    override val category = "user preference"
    override val name = "onboarding_continue_tapped"
    override val type = EventType.STATE
    override val attributes: Map<String, Any>
        get() = mapOf()
}
