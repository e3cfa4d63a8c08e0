package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State:  parent - settings: settings_edit_profile_tapped
// This event is to track when a user taps the Edit Profile option in settings.
class SettingsEditProfileTapped(profileType: String) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "parent - settings"
    override val category: String = "user preference"
    override val name: String = "settings_edit_profile_tapped"

    /**
     * Computed on each read. The single key "profile_type" always carries the constructor string
     * unchanged.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "profile_type" to customAttributes.profileType)

    val customAttributes = CustomAttributes(profileType)

    data class CustomAttributes(
        val profileType: Any)
}
