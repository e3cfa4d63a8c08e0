/*
 * Maps a literacy pathway position between Room column names and the LiteracyPathwayLocation
 * model. Each property carries its own column name under the wg_lit_path prefix, and toModel
 * copies every field across unchanged, passing nulls through.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.child.garden.LiteracyPathwayLocation

data class LiteracyPathwayLocationDto(
    @ColumnInfo(name = "wg_lit_path_id")
    val pathwayId: String?,
    @ColumnInfo(name = "wg_lit_path_stage_idx")
    var stageIdx: Int?,
    @ColumnInfo(name = "wg_lit_path_stage_cluster")
    val clusterId: String?,
    @ColumnInfo(name = "wg_lit_path_stage_progress")
    var pathwayProgress: Double?,
    @ColumnInfo(name = "wg_lit_path_stage_nearby_lesson")
    val nearbyLessonIds: List<String>,
    @ColumnInfo(name = "wg_lit_path_stage_center_idx")
    val centerIdx: Int?,
    @ColumnInfo(name = "wg_lit_path_stage_analytics")
    val analyticsAbbv: String?,
    @ColumnInfo(name = "wg_lit_path_stage_last_modified")
    val lastModified: String?,
) {

    /**
     * Arguments go by position, so this order must match the model's constructor; four fields are
     * String?, and swapping any two would still compile.
     */
    fun toModel() = LiteracyPathwayLocation(
        pathwayId,
        stageIdx,
        clusterId,
        pathwayProgress,
        nearbyLessonIds,
        centerIdx,
        analyticsAbbv,
        lastModified,
    )

}
