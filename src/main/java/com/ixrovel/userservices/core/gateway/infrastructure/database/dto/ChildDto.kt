/*
 * Maps a child record to a Room row in the children table and back to the Child domain model. The
 * id defaults to a fresh random UUID string when the caller passes none. The two nullable embedded
 * objects are flattened into columns of the same row.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.PaginatedManuscriptStatusListDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.WalledGardenConfigDto
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildId
import java.util.UUID

@Entity(tableName = "children")
data class ChildDto(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = "first_name")
    val name: String?,
    @ColumnInfo(name = "birth_date")
    val birthDate: AWSDate?,
    @ColumnInfo(name = "source")
    val source: Source,
    @ColumnInfo(name = "interests_uuids")
    val interestsUUIDs: List<String>,
    @ColumnInfo(name = "parse_id")
    val parseId: String?,
    @ColumnInfo(name = "is_selected")
    val isSelected: Boolean,

    @Embedded
    val walledGardenConfig: WalledGardenConfigDto?,
    @Embedded
    val manuscriptStatusList: PaginatedManuscriptStatusListDto?,
) {
    /**
     * Builds a Child from the stored columns but drops source, so a round trip through Child.toDto
     * comes back as CACHE unless the caller passes another source.
     */
    fun toModel(): Child {
        return Child(
            id = ChildId(id),
            interestsUUIDs = interestsUUIDs,
            name = name,
            birthDate = birthDate,
            walledGarden = walledGardenConfig?.toModel(),
            manuscriptStatus = manuscriptStatusList?.toModel(),
            parseId = parseId,
            isSelected = isSelected
        )
    }

    /**
     * Each constant carries an Int code.
     */
    enum class Source(val source: Int) {
        REMOTE(0),

        CACHE(1)
    }
}
