/*
 * Carries a daily play's editable fields, either as a Create variant without an id or as an Update
 * variant that names one.
 */
package com.ixrovel.userservices.core.model.dailyplay

import com.ixrovel.userservices.core.model.child.ChildId

sealed class DailyPlayData(
    val childId: ChildId,
    val levelId: String,
    val lessons: List<DailyPlayLesson>,
    val location: DailyPlayLocation?
) {
    class Create(
        childId: ChildId,
        levelId: String,
        lessons: List<DailyPlayLesson>,
        location: DailyPlayLocation?
    ): DailyPlayData(childId, levelId, lessons, location)

    /**
     * Because the parent is sealed, these two are its only subclasses, so a when-expression over
     * DailyPlayData can be exhaustive.
     */
    class Update(
        val id: String,
        childId: ChildId,
        levelId: String,
        lessons: List<DailyPlayLesson>,
        location: DailyPlayLocation?
    ): DailyPlayData(childId, levelId, lessons, location)
}
