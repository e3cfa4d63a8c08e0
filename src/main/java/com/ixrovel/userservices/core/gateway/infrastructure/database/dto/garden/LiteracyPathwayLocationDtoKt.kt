/*
 * Converts a LiteracyPathwayLocation back into its Room DTO, the reverse of toModel, copying all
 * eight fields by position.
 */
@file:JvmName("LiteracyPathwayLocationDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import com.ixrovel.userservices.core.model.child.garden.LiteracyPathwayLocation

fun LiteracyPathwayLocation.toDto() = LiteracyPathwayLocationDto(
    pathwayId,
    stageIdx,
    clusterId,
    pathwayProgress,
    nearbyLessonIds,
    centerIdx,
    analyticsAbbv,
    lastModified,
)
