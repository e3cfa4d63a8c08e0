/*
 * Describes the onboarding child setup screen view as a HomerEvent with a fixed type, feature,
 * category and name.
 */
package com.ixrovel.fisherprice.analytics.event.screen

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class OnboardingChildSetup : HomerEvent {
    override val type: EventType = EventType.SCREEN
    override val feature: String = "onboarding"
    override val category: String = "screen view"
    override val name: String = "onboarding_child_setup"
    /**
     * A new map is built on each read and holds only the name under screen_name.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "screen_name" to name
        )
}
