/*
 * Describes the main menu screen view as a HomerEvent. Its attributes pair the app mode passed in
 * with the fixed screen name.
 */
package com.ixrovel.fisherprice.analytics.event.screen

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class MainMenu(
    appMode: String,
) : HomerEvent {
    override val type: EventType = EventType.SCREEN
    override val feature: String = "parent/ child main menu"
    override val category: String = "screen view"
    override val name: String = "main_menu"

    /**
     * Holds the constructor's appMode so the attributes getter can read it later.
     */
    val customAttributes = CustomAttributes(appMode)

    /**
     * A new map is built on each read from customAttributes and name.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "app_mode" to customAttributes.appMode,
            "screen_name" to name,
        )

    data class CustomAttributes(
        val appMode: Any,
    )
}
