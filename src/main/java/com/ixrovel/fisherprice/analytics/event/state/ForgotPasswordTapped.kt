/*
 * Marks a tap on the forgot-password control during sign in as a navigation state event. It has
 * fixed identifiers and an empty attribute map.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class ForgotPasswordTapped : HomerEvent {
    override val feature = "sign in"
    override val category = "navigation"
    override val name = "forgot_password_tapped"
    override val type = EventType.STATE
    override val attributes: Map<String, Any>
        get() = mapOf()
}
