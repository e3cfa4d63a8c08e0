/*
 * Holds a stored daily play for one child: its lessons, completion flag, timestamps and an
 * optional location.
 */
package com.ixrovel.userservices.core.model.dailyplay

import com.ixrovel.userservices.core.model.child.ChildId
import java.util.Date

data class DailyPlay(
    val id: String,
    val childId: ChildId,
    val createdAt: Date,
    val isComplete: Boolean,
    val levelId: String,
    val updatedAt: Date,
    val lessons: List<DailyPlayLesson>,
    val location: DailyPlayLocation?
)
