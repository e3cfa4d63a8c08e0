package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: parent - settings: settings_item_tapped
// This event is to track when a user taps various options in settings.
class SettingsItemTapped(settingsItem: String) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "parent - settings"
    /**
     * Unlike the other settings events, this one is filed under "navigation" rather than "user
     * preference".
     */
    override val category: String = "navigation"
    override val name: String = "settings_item_tapped"

    /**
     * Always exactly one entry, "settings_item", taken unchanged from the constructor.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "settings_item" to customAttributes.settingsItem)

    val customAttributes = CustomAttributes(settingsItem)

    data class CustomAttributes(
        val settingsItem: Any)
}
