/*
 * Describes the settings menu screen view as a HomerEvent with a fixed type, feature, category and
 * name.
 */
package com.ixrovel.fisherprice.analytics.event.screen

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class SettingsMenu : HomerEvent {
    override val type: EventType = EventType.SCREEN
    override val feature: String = "parent - settings"
    override val category: String = "screen view"
    override val name: String = "settings_menu"
    /**
     * A new map is built on each read and holds only the name under screen_name.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "screen_name" to name
        )
}
