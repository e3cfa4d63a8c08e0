/*
 * Holds one manuscript status row under Room column names and turns it into a ManuscriptStatus
 * model. Created and updated times are java.util.Date, while start and completion days are
 * AWSDate. Only id, the two timestamps, visits, startDate and childId are non-null; every other
 * field may be null.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus
import java.util.Date

data class ManuscriptStatusDto(
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Date,

    @ColumnInfo(name = "updated_at")
    val updatedAt: Date,

    @ColumnInfo(name = "parse_id")
    val parseId: String?,

    @ColumnInfo(name = "last_completion_date")
    val lastCompletionDate: AWSDate?,

    @ColumnInfo(name = "manuscript_id")
    val manuscriptId: Int?,

    @ColumnInfo(name = "furthest_page_progress_value")
    val furthestPageProgressValue: Float?,

    @ColumnInfo(name = "visits")
    val visits: Int,

    @ColumnInfo(name = "completion_date")
    val completionDate: AWSDate?,

    @ColumnInfo(name = "start_date")
    val startDate: AWSDate,

    @ColumnInfo(name = "pathway_completions")
    val pathwayCompletions: Int?,

    @ColumnInfo(name = "completions")
    val completions: Int?,

    @ColumnInfo(name = "furthest_page")
    val furthestPage: Int?,

    @ColumnInfo(name = "lesson_uuid")
    val lessonUUID: String?,

    @ColumnInfo(name = "child_id")
    val childId: String,
) {

    /**
     * All fifteen values are passed by position, so the order must match the ManuscriptStatus
     * constructor. Neighbouring fields often share a type, such as the Int? counts
     * pathwayCompletions, completions and furthestPage, and swapping them would still compile.
     */
    fun toModel() =
        ManuscriptStatus(
            id,
            createdAt,
            updatedAt,
            parseId,
            lastCompletionDate,
            manuscriptId,
            furthestPageProgressValue,
            visits,
            completionDate,
            startDate,
            pathwayCompletions,
            completions,
            furthestPage,
            lessonUUID,
            childId,
        )

}
