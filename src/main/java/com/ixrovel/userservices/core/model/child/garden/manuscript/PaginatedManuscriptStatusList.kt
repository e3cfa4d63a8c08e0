/*
 * Pairs a list of ManuscriptStatus records with its PaginationMeta counts.
 */
package com.ixrovel.userservices.core.model.child.garden.manuscript

data class PaginatedManuscriptStatusList(
    val meta: PaginationMeta,
    val items: List<ManuscriptStatus>
)
