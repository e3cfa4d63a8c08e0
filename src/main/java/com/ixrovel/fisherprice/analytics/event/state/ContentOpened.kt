/*
 * Describes an analytics state event for opened content. The constructor passes its seventeen
 * values into a nested CustomAttributes holder. The attributes getter rebuilds a snake_case-keyed
 * map from that holder each time it is read. Ten values are required and seven are optional,
 * defaulting to null, while feature, category, name and type stay fixed for every instance.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

/**
 * State event sent when a piece of content is opened.
 * Attributes with a null value are left out of [attributes].
 */

class ContentOpened(
    menuName: String,
    manuscriptTitle: String,
    menuRow: Int,
    menuColumn: Int,
    isOffline: Boolean,
    appMode: String,
    contentSource: String,
    contentTileType: String,
    location: String,
    contentBranding: String,
    featured: String? = null,
    manuscriptId: String? = null,
    childId: String? = null,
    readingStage: String? = null,
    menuCategory: String? = null,
    age: Int? = null,
    page: Int? = null
): HomerEvent {
    /**
     * These four identifiers are the same for every instance; only attributes depends on
     * constructor input.
     */
    override val feature: String = "content"
    override val category: String = "navigation"
    override val name: String = "content_opened"
    override val type: EventType = EventType.STATE

    /**
     * This is built once at construction and read by the getter below, since the constructor
     * parameters are not kept as properties.
     */
    private val customAttributes: CustomAttributes = CustomAttributes(
        menuName,
        manuscriptTitle,
        menuRow,
        menuColumn,
        isOffline,
        appMode,
        contentSource,
        contentTileType,
        location,
        contentBranding,
        featured,
        manuscriptId,
        childId,
        readingStage,
        menuCategory,
        age,
        page
    )

    /**
     * Builds a Map<String, Any?>, drops null entries, then casts each remaining value to Any to
     * match the non-null map type; for example, with only the ten required values the map has ten
     * entries, and passing age = 5 adds an eleventh, "age" to 5.
     */
    override val attributes: Map<String, Any>
        get() = mapOf<String, Any?>(
            "featured" to customAttributes.featured,
            "manuscript_id" to customAttributes.manuscriptId,
            "menu_name" to customAttributes.menuName,
            "child_id" to customAttributes.childId,
            "manuscript_title" to customAttributes.manuscriptTitle,
            "reading_stage" to customAttributes.readingStage,
            "menu_category" to customAttributes.menuCategory,
            "menu_row" to customAttributes.menuRow,
            "menu_column" to customAttributes.menuColumn,
            "age" to customAttributes.age,
            "is_offline" to customAttributes.isOffline,
            "app_mode" to customAttributes.appMode,
            "content_source" to customAttributes.contentSource,
            "content_tile_type" to customAttributes.contentTileType,
            "location" to customAttributes.location,
            "content_branding" to customAttributes.contentBranding,
            "page" to customAttributes.page).filterValues { it != null }.mapValues { it.value as Any }

    /**
     * Every field is typed Any so ints, booleans and strings share one holder; the ten required
     * fields are val and the seven nullable ones var.
     */
    data class CustomAttributes(
        val menuName: Any,
        val manuscriptTitle: Any,
        val menuRow: Any,
        val menuColumn: Any,
        val isOffline: Any,
        val appMode: Any,
        val contentSource: Any,
        val contentTileType: Any,
        val location: Any,
        val contentBranding: Any,
        var featured: Any?,
        var manuscriptId: Any?,
        var childId: Any?,
        var readingStage: Any?,
        var menuCategory: Any?,
        var age: Any?,
        var page: Any?
    )
}
