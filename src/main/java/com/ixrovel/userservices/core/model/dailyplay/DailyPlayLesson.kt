/*
 * Records one lesson within a daily play by its identifier and its completion flag.
 */
package com.ixrovel.userservices.core.model.dailyplay

data class DailyPlayLesson(
    val lessonUUID: String,
    val isComplete: Boolean
)
