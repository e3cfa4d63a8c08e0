/*
 * Reports a login created during onboarding, together with the user's communication opt-in
 * choices. The three constructor values are stored in CustomAttributes. The attributes getter maps
 * them to snake_case keys.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class LoginCreated(
    pretickedOptIn: Boolean,
    signupStatus: String,
    optedIntoComms: Boolean
) : HomerEvent {
    override val feature = "onboarding"
    override val category = "user preference"
    override val name = "login_created"
    override val type = EventType.STATE

    data class CustomAttributes(
        val optedIntoComms: Any,
        val signupStatus: Any,
        val pretickedOptIn: Any
    )

    val customAttributes = CustomAttributes(
        optedIntoComms = optedIntoComms,
        signupStatus = signupStatus,
        pretickedOptIn = pretickedOptIn
    )

    /**
     * All three values are non-null, so no filtering is needed. Each read builds a new three-entry
     * map.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "opted_into_comms" to customAttributes.optedIntoComms,
            "signup_status" to customAttributes.signupStatus,
            "preticked_opt_in" to customAttributes.pretickedOptIn
        )
}
