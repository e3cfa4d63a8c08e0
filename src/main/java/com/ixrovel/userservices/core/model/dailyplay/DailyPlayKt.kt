/*
 * Builds an update from a stored daily play and drops createdAt, updatedAt and isComplete.
 */
@file:JvmName("DailyPlayKt")

package com.ixrovel.userservices.core.model.dailyplay

fun DailyPlay.toDailyPlayUpdate() = DailyPlayData.Update(
    id = id,
    childId = childId,
    levelId = levelId,
    lessons = lessons,
    location = location
)
