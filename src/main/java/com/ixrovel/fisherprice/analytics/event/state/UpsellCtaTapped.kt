/*
 * Defines an upsell navigation state event from four required strings and an optional menu
 * position; attributes flattens them into a snake-case map that leaves out menu_row and
 * menu_column when they are null.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class UpsellCtaTapped(
    upsellLocation: String,
    upsellName: String,
    upsellType: String,
    location: String,
    menuRow: Int? = null,
    menuColumn: Int? = null,
) : HomerEvent {
    override val feature = "upsell"
    override val category = "navigation"
    override val type = EventType.STATE
    override val name = "upsell_cta_tapped"

    /**
     * Example: UpsellCtaTapped("a", "b", "c", "d") gives a four-entry map, since both menu fields
     * default to null and are filtered out.
     */
    val customAttributes =  CustomAttributes(
        upsellLocation,
        upsellName,
        upsellType,
        location,
        menuRow,
        menuColumn
    )

    /**
     * menuRow and menuColumn are var, so changing them after construction alters the next
     * attributes read.
     */
    data class CustomAttributes(
        val upsellLocation: Any,
        val upsellName: Any,
        val upsellType: Any,
        val location: Any,
        var menuRow: Any?,
        var menuColumn: Any?
    )

    // Only attributes with a value are sent
    override val attributes: Map<String, Any>
        get() = mapOf<String, Any?>(
            "upsell_location" to customAttributes.upsellLocation,
            "upsell_name" to customAttributes.upsellName,
            "menu_row" to customAttributes.menuRow,
            "menu_column" to customAttributes.menuColumn,
            "upsell_type" to customAttributes.upsellType,
            "location" to customAttributes.location,
        ).filter { it.value != null }
            .mapValues { it.value as Any }
}
