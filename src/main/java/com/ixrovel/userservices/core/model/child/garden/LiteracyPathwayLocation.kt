/*
 * Holds a child's position on a literacy pathway, with the stage, cluster, progress, nearby
 * lessons and last-modified value.
 */
package com.ixrovel.userservices.core.model.child.garden

/**
 * Only stageIdx and pathwayProgress are var and can be changed in place; nearbyLessonIds is the
 * only field that cannot be null.
 */
data class LiteracyPathwayLocation(val pathwayId: String?,
                                   var stageIdx: Int?,
                                   val clusterId: String?,
                                   var pathwayProgress: Double?,
                                   val nearbyLessonIds: List<String>,
                                   val centerIdx: Int?,
                                   val analyticsAbbv: String?,
                                   val lastModified: String?)
