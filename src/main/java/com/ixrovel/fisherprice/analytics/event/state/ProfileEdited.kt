/*
 * Describes one profile-edit analytics event as a HomerEvent, with a fixed type, feature, category
 * and name plus four change flags given to the constructor. The flags are kept in customAttributes
 * and read again on every access to attributes, so the map always carries all four keys.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: parent - settings: profile_edited
// This event is to track when a user updates any profile information
// (email, password, child birthday or child name)
class ProfileEdited(
    emailChanged: Boolean,
    passwordChanged: Boolean,
    childBirthdayChanged: Boolean,
    childNameChanged: Boolean
) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "parent - settings"
    override val category: String = "user preference"
    override val name: String = "profile_edited"

    override val attributes: Map<String, Any>
        get() = mapOf(
            "email_changed" to customAttributes.emailChanged,
            "password_changed" to customAttributes.passwordChanged,
            "child_birthday_changed" to customAttributes.childBirthdayChanged,
            "child_name_changed" to customAttributes.childNameChanged)

    /**
     * Only read inside the attributes getter, so declaring it below that getter is fine; the
     * Booleans are stored as Any.
     */
    val customAttributes = CustomAttributes(emailChanged, passwordChanged, childBirthdayChanged, childNameChanged)

    data class CustomAttributes(
        val emailChanged: Any,
        val passwordChanged: Any,
        val childBirthdayChanged: Any,
        val childNameChanged: Any)
}
