/*
 * Models a child's walled garden record, with its timestamps, avatar, pathway location and web
 * progress. Calling toData copies every field into a WalledGardenData, so callers pass that object
 * on rather than this model.
 */
package com.ixrovel.userservices.core.model.child.garden

import com.ixrovel.userservices.core.model.child.WalledGardenData
import java.util.Date

data class WalledGarden(val id: String,
                        val createdAt: Date,
                        val updatedAt: Date,
                        val avatarUUID: String?,
                        val avatarId: Int?,
                        val parseId: String?,
                        val currentPathwayLocation: String?,
                        val literacyPathwayLocation: LiteracyPathwayLocation?,
                        val webPathwayProgress: String?) {

    /**
     * Maps this model to WalledGardenData one field at a time, with no checks or defaults, so null
     * values pass through unchanged.
     */
    fun toData(): WalledGardenData {
        // literacyPathwayLocation goes into the pathwayLocation parameter as the same object, and
        // no copy is made here.
        return WalledGardenData(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            avatarUUID = avatarUUID,
            avatarId = avatarId,
            parseId = parseId,
            currentPathwayLocation = currentPathwayLocation,
            pathwayLocation = literacyPathwayLocation,
            webPathwayProgress = webPathwayProgress
        )
    }
}
