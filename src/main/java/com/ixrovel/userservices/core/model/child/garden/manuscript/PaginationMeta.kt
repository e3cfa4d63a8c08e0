/*
 * Holds the page counters that PaginatedManuscriptStatusList carries beside its items, all as
 * non-null Ints.
 */
package com.ixrovel.userservices.core.model.child.garden.manuscript

data class PaginationMeta(
    val itemCount: Int,
    val totalItems: Int,
    val itemsPerPage: Int,
    val totalPages: Int,
    val currentPage: Int
)
