package com.ixrovel.userservices.core.model.child

import com.ixrovel.userservices.core.model.child.garden.LiteracyPathwayLocation
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import java.util.Date

/**
 *  Stores the data for the walled garden of a child
 *
 */
data class WalledGardenData(
    val id: String = "",
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val avatarUUID: String? = null,
    val avatarId: Int? = null,
    val parseId: String? = null,
    val currentPathwayLocation: String? = null,
    val pathwayLocation: LiteracyPathwayLocation? = null,
    val webPathwayProgress: String? = null
) {
    /**
     *  Converts this data to the walled garden model
     */
    fun toModel(): WalledGarden = WalledGarden(
        id,
        createdAt,
        updatedAt,
        avatarUUID,
        avatarId,
        parseId,
        currentPathwayLocation,
        pathwayLocation,
        webPathwayProgress
    )
}
