package com.ixrovel.analytics

/**
 * Base interface for any Homer Analytics event dispatched. Provides default properties that will
 * be added to any attributes dictionary transformed on-the-fly.
 */
interface HomerEvent {
    /**
     * Event name.
     */
    val name: String

    /**
     * Event type.
     */
    val type: EventType

    /**
     * Location of the host app when the reported event occurred.
     */
    val feature: String

    /**
     * Event category.
     */
    val category: String

    /**
     * List of attributes that will be transformed into appropriate values for each analytics
     * provider.
     */
    val attributes: Map<String, Any>?

    /**
     * Attributes merged with default attributes; arrays are flattened into "|"-separated strings.
     */
    val completeAttributes: Map<String, Any?>?
        get() {
            // Null attributes become an empty map, so this never returns null.
            val attrs = attributes.orEmpty().toMutableMap()
            // The app tag overwrites any attribute named "app", and is skipped while appTag is
            // null.
            AnalyticsManager.appTag?.let { attrs["app"] = it }
            return attrs.mapValues { (_, value) ->
                when (value) {
                    is Array<*> -> value.map {
                        // Example: arrayOf("a", 3, true, 2.5) becomes "a|3|Y|"; other types and
                        // nulls turn into empty strings. Lists and primitive arrays such as
                        // IntArray are passed through unchanged.
                        when (it) {
                            is String -> it
                            is Int -> it.toString()
                            is Boolean -> if (it) "Y" else "N"
                            else -> null
                        } ?: ""
                    }.joinToString(separator = "|")
                    else -> value
                }
            }
        }

    /**
     * Hand the event to [AnalyticsManager] for reporting.
     */
    fun dispatch() {
        AnalyticsManager.report(this)
    }

    companion object
}
