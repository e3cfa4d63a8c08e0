/*
 * State event for a passed age gate, with fixed labels.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class AgeGatePassed : HomerEvent {
    override val feature = "gating"
    override val category = "navigation"
    override val name = "age_gate_passed"
    override val type = EventType.STATE
    /**
     * Empty map, built anew on each read.
     */
    override val attributes: Map<String, Any>
        get() = mapOf()
}
