/*
 * Describes the parent content menu screen view as a HomerEvent. Its attributes pair the menu name
 * passed in with the fixed screen name.
 */
package com.ixrovel.fisherprice.analytics.event.screen

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class ParentContentMenu(
    menuName: String,
) : HomerEvent {
    override val type: EventType = EventType.SCREEN
    override val feature: String = "parent - main menu"
    override val category: String = "screen view"
    override val name: String = "parent_content_menu"

    /**
     * Holds the constructor's menuName so the attributes getter can read it later.
     */
    val customAttributes = CustomAttributes(menuName)

    /**
     * A new map is built on each read from customAttributes and name.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "menu_name" to customAttributes.menuName,
            "screen_name" to name,
        )

    data class CustomAttributes(
        val menuName: Any,
    )
}
