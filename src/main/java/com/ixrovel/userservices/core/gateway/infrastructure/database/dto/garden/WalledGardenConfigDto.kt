/*
 * Maps a stored walled garden config to the domain WalledGarden, field for field. Every column
 * name declared here starts with wg_, and the nested literacy location is flattened into the same
 * row through @Embedded.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import java.util.Date

data class WalledGardenConfigDto(
    @ColumnInfo(name = "wg_id")
    val id: String,

    @ColumnInfo(name = "wg_created_at")
    val createdAt: Date,

    @ColumnInfo(name = "wg_updated_at")
    val updatedAt: Date,

    @ColumnInfo(name = "wg_avatar_uuid")
    val avatarUUID: String?,

    @ColumnInfo(name = "wg_avatar_id")
    val avatarId: Int?,

    @ColumnInfo(name = "wg_parse_id")
    val parseId: String?,

    @ColumnInfo(name = "wg_current_pathway_location")
    val currentPathwayLocation: String?,

    @Embedded
    val literacyPathwayLocation: LiteracyPathwayLocationDto?,

    @ColumnInfo(name = "wg_web_pathway_progress")
    val webPathwayProgress: String?
) {
    /**
     * Every field passes across as is except literacyPathwayLocation, which is converted only when
     * non-null, so a missing location stays null in the model.
     */
    fun toModel() = WalledGarden(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        avatarUUID = avatarUUID,
        avatarId = avatarId,
        parseId = parseId,
        currentPathwayLocation = currentPathwayLocation,
        literacyPathwayLocation = literacyPathwayLocation?.toModel(),
        webPathwayProgress = webPathwayProgress
    )
}
