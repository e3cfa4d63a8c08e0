/*
 * Builds the state event sent when a content tile is tapped. Each constructor value is copied into
 * a CustomAttributes holder when the event is created. The attributes getter then turns that
 * holder into a map with snake_case keys on every read. Any optional value that is null is left
 * out of that map.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class ContentTapped(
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
    age: Int? = null
) : HomerEvent {
    /**
     * These four identifiers are fixed for every instance, so events of this kind differ only in
     * their attributes.
     */
    override val feature = "content"
    override val category = "navigation"
    override val name = "content_tapped"
    override val type = EventType.STATE

    /**
     * The ten required fields are val. The six optional ones are nullable var, so they can be
     * changed after construction, and the change shows up in the next attributes read.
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
        var age: Any?
    )

    /**
     * The constructor parameters are not properties, so this holder is the only place their values
     * are kept. The attributes getter reads from it.
     */
    val customAttributes = CustomAttributes(
        menuName = menuName,
        manuscriptTitle = manuscriptTitle,
        menuRow = menuRow,
        menuColumn = menuColumn,
        isOffline = isOffline,
        appMode = appMode,
        contentSource = contentSource,
        contentTileType = contentTileType,
        location = location,
        contentBranding = contentBranding,
        featured = featured,
        manuscriptId = manuscriptId,
        childId = childId,
        readingStage = readingStage,
        menuCategory = menuCategory,
        age = age
    )

    /**
     * A new map is built on each read. Null entries are dropped, then the rest are cast to Any to
     * fit the non-null map type. For example, featured = null and age = 4 produce no "featured"
     * key and "age" to 4. Key order follows this listing, since mapOf and filterValues both keep
     * insertion order.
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
            "content_branding" to customAttributes.contentBranding
        ).filterValues { it != null }.mapValues { it.value as Any }
}
