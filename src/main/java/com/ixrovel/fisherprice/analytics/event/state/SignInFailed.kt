package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

// State: sign in: sign_in_failed
// This event is to track when signing in fails.
class SignInFailed(
    errorCode: Int? = null,
    errorReason: String? = null
) : HomerEvent {
    override val type: EventType = EventType.STATE
    override val feature: String = "sign in"
    override val category: String = "navigation"
    override val name: String = "sign_in_failed"
    // Only attributes that are set are reported
    override val attributes: Map<String, Any>
        get() = mapOf(
            "error_code" to customAttributes.errorCode,
            "error_reason" to customAttributes.errorReason)
            .filterValues { it != null }
            .mapValues { it.value as Any }
    /**
     * With both arguments null the map is empty. The cast to Any holds because nulls are filtered
     * out first.
     */
    val customAttributes = CustomAttributes(errorCode, errorReason)

    /**
     * These are var and attributes is rebuilt per read, so later assignments change what is
     * reported.
     */
    data class CustomAttributes(
        var errorCode: Any? = null,
        var errorReason: Any? = null
    )
}
