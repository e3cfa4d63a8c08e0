/*
 * Defines a sign up navigation state event with fixed identifiers; its one attribute, location,
 * passes from the constructor through CustomAttributes into the attributes map.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class SkipAccountCreateTapped(
    location: String,
) : HomerEvent {
    override val feature = "sign up"
    override val category = "navigation"
    override val name = "skip_tapped"
    override val type = EventType.STATE

    init {
        // Touches the AnalyticsManager object so it is initialized
        AnalyticsManager
    }

    val customAttributes = CustomAttributes(location)

    data class CustomAttributes(
        val location: Any
    )

    /**
     * Builds a fresh single-entry map each time it is read.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "location" to customAttributes.location
        )
}
