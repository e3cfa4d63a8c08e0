/*
 * Inverse of toModel: converts meta to its stored form and passes items across unmapped.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginatedManuscriptStatusList

fun PaginatedManuscriptStatusList.toDto() = PaginatedManuscriptStatusListDto(meta.toDto(), items)
