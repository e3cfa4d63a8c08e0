/*
 * Describes a successful sign-in analytics event as a HomerEvent, with a fixed type, feature,
 * category and name.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: sign in: sign_in_succeeded
// This event is to track when a user has successfully logged in.
class SignInSucceeded(
    isFacebookUser: Boolean,
    isAutoLogin: Boolean,
    sourceApp: String? = null
) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "sign in"
    override val category: String = "navigation"
    override val name: String = "sign_in_succeeded"
    /**
     * Builds a new map on each read: both flags are always present, and source_app is added only
     * when sourceApp is non-null, so sourceApp = null gives a two-key map; because sourceApp is a
     * var, a later assignment shows up on the next read.
     */
    override val attributes: Map<String, Any>
        get() = mutableMapOf(
            "is_facebook_user" to customAttributes.isFacebookUser,
            "is_auto_login" to customAttributes.isAutoLogin
        ).apply { customAttributes.sourceApp?.run { put("source_app", this) } }

    val customAttributes = CustomAttributes(isFacebookUser, isAutoLogin, sourceApp)

    data class CustomAttributes(
        val isFacebookUser: Any,
        val isAutoLogin: Any,
        var sourceApp: Any? = null
    )
}
