/*
 * Reports a tap on a menu icon in the "parent - main menu" feature as a navigation state event.
 * The four constructor strings are stored in CustomAttributes. Each read of attributes builds a
 * map from them under snake_case keys.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class MenuIconTapped(
    iconArt: String,
    iconName: String,
    iconLinkedContent: String,
    location: String
) : HomerEvent {
    override val feature = "parent - main menu"
    override val category = "navigation"
    override val name = "menu_icon_tapped"
    override val type = EventType.STATE

    data class CustomAttributes(
        val iconArt: Any,
        val iconName: Any,
        val iconLinkedContent: Any,
        val location: Any
    )

    /**
     * The constructor parameters are not properties, so this holder is where their values remain
     * after construction.
     */
    val customAttributes = CustomAttributes(
        iconArt = iconArt,
        iconName = iconName,
        iconLinkedContent = iconLinkedContent,
        location = location
    )

    override val attributes: Map<String, Any>
        get() = mapOf(
            "icon_art" to customAttributes.iconArt,
            "icon_name" to customAttributes.iconName,
            "icon_linked_content" to customAttributes.iconLinkedContent,
            "location" to customAttributes.location
        )
}
