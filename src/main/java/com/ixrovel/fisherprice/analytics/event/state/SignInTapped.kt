package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: sign in: sign_in_tapped
// This event is to track when a user initiates sign in.
class SignInTapped(location: String) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "sign in"
    override val category: String = "navigation"
    /**
     * Shares feature, category and the "location" key with sign_up_tapped. Only the name tells
     * them apart.
     */
    override val name: String = "sign_in_tapped"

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
