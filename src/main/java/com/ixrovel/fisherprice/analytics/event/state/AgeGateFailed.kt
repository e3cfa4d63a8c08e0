/*
 * State event for a failed age gate, with fixed labels.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class AgeGateFailed : HomerEvent {
    override val feature = "gating"
    override val category = "navigation"
    override val name = "age_gate_failed"
    override val type = EventType.STATE
    /**
     * Getter builds a new empty map per read.
     */
    override val attributes: Map<String, Any>
        get() = mapOf()
}
