package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: sign in: sign_up_tapped
// This event is to track when a user initiates sign up.
class SignUpTapped(location: String) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "sign in"
    override val category: String = "navigation"
    /**
     * Same feature, category and "location" key as sign_in_tapped. This name alone distinguishes
     * the two events.
     */
    override val name: String = "sign_up_tapped"

    override val attributes: Map<String, Any>
        get() = mapOf(
            "location" to customAttributes.location
        )

    val customAttributes = CustomAttributes(
        location
    )
    data class CustomAttributes(
        val location: Any
    )
}
