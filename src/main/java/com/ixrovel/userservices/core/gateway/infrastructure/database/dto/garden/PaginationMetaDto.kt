/*
 * Holds five pagination counters as named columns, which @Embedded, given no prefix, flattens
 * straight into the containing row, so these names must not clash with sibling columns there.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginationMeta

class PaginationMetaDto(
    @ColumnInfo(name = "item_count")
    val itemCount: Int,
    @ColumnInfo(name = "total_items")
    val totalItems: Int,
    @ColumnInfo(name = "items_per_page")
    val itemsPerPage: Int,
    @ColumnInfo(name = "total_pages")
    val totalPages: Int,
    @ColumnInfo(name = "current_page")
    val currentPage: Int
) {
    /**
     * Each counter is copied by name, with no checks or recomputation.
     */
    fun toModel() = PaginationMeta(
        itemCount = itemCount,
        totalItems = totalItems,
        itemsPerPage = itemsPerPage,
        totalPages = totalPages,
        currentPage = currentPage
    )
}
