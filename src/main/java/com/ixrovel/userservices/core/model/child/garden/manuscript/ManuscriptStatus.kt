/*
 * Stores one child's progress record for a manuscript, with Date timestamps and AWSDate progress
 * dates.
 */
package com.ixrovel.userservices.core.model.child.garden.manuscript

import com.ixrovel.userservices.core.model.AWSDate
import java.util.Date

/**
 * Only id, createdAt, updatedAt, visits, startDate and childId are non-null; every other progress
 * field may be absent.
 */
data class ManuscriptStatus(
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val parseId: String?,
    val lastCompletionDate: AWSDate?,
    val manuscriptId: Int?,
    val furthestPageProgressValue: Float?,
    val visits: Int,
    val completionDate: AWSDate?,
    val startDate: AWSDate,
    val pathwayCompletions: Int?,
    val completions: Int?,
    val furthestPage: Int?,
    val lessonUUID: String?,
    val childId: String
)
