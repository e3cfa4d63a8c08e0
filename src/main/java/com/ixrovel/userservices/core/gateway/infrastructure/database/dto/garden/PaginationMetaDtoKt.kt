/*
 * Inverse of PaginationMetaDto.toModel, copying the five counters by name so no two Ints get
 * swapped.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginationMeta

fun PaginationMeta.toDto() = PaginationMetaDto(
    itemCount = itemCount,
    totalItems = totalItems,
    itemsPerPage = itemsPerPage,
    totalPages = totalPages,
    currentPage = currentPage
)
