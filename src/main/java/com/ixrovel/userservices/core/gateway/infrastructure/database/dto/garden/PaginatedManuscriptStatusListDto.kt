/*
 * Maps a stored page of manuscript statuses, with its pagination fields flattened into the same
 * row, back to the domain page.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginatedManuscriptStatusList

data class PaginatedManuscriptStatusListDto(
    @Embedded
    val meta: PaginationMetaDto,
    @ColumnInfo(name = "items")
    val items: List<ManuscriptStatus>
) {
    /**
     * Only meta is converted; items already hold domain ManuscriptStatus values and pass through
     * without per-element mapping.
     */
    fun toModel() = PaginatedManuscriptStatusList(
        meta.toModel(),
        items
    )
}
