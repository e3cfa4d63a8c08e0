/*
 * Inverse of WalledGardenConfigDto.toModel: passes fields across as they are and converts
 * literacyPathwayLocation only when present, so a null location stays null in the stored form.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import com.ixrovel.userservices.core.model.child.garden.WalledGarden

fun WalledGarden.toDto() = WalledGardenConfigDto(
    id = id,
    createdAt = createdAt,
    updatedAt = updatedAt,
    avatarUUID = avatarUUID,
    avatarId = avatarId,
    parseId = parseId,
    currentPathwayLocation = currentPathwayLocation,
    literacyPathwayLocation = literacyPathwayLocation?.toDto(),
    webPathwayProgress = webPathwayProgress
)
