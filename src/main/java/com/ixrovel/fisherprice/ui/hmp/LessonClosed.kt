/*
 * Lesson close details; closed() reads only completed and exitMethod.
 */
package com.ixrovel.fisherprice.ui.hmp

import androidx.annotation.Keep

@Keep
data class LessonClosed(
    val lessonTitle: String,
    val completed: Boolean,
    val duration: Int,
    val exitMethod: String,
)
