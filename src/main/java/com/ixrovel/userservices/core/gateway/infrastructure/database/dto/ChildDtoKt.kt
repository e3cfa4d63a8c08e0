@file:JvmName("ChildDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.toDto
import com.ixrovel.userservices.core.model.child.Child

/**
 * Converts a [Child] domain model to a [ChildDto] data transfer object.
 *
 * @param source The source of the child data (REMOTE or CACHE)
 * @param isSelected Whether the child is selected
 * @return The converted [ChildDto] object
 */
fun Child.toDto(
    source: ChildDto.Source = ChildDto.Source.CACHE,
    isSelected: Boolean = false
): ChildDto {
    // Keeps the child's own id instead of the random default, so storing the same Child again uses
    // the same primary key. With no arguments, the row is marked CACHE and unselected.
    return ChildDto(
        id = id.value,
        name = name,
        birthDate = birthDate,
        source = source,
        interestsUUIDs = interestsUUIDs,
        parseId = parseId,
        isSelected = isSelected,
        walledGardenConfig = walledGarden?.toDto(),
        manuscriptStatusList = manuscriptStatus?.toDto(),
    )
}
