/*
 * Holds optional position data for a daily play; stageIdx and pathwayProgress are mutable, and
 * changing either one changes equals and hashCode.
 */
package com.ixrovel.userservices.core.model.dailyplay

data class DailyPlayLocation(
    val pathwayId: String?,
    var stageIdx: String?,
    val clusterId: String?,
    var pathwayProgress: Double?,
    val nearbyLessonIds: List<String>,
    val centerIdx: Double?,
    val analyticsAbbv: String?,
    val lastModified: String?
)
