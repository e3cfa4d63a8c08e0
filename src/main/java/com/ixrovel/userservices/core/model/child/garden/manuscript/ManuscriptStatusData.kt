/*
 * Carries progress values for one lesson; only manuscriptId is optional, defaulting to null.
 */
package com.ixrovel.userservices.core.model.child.garden.manuscript

import com.ixrovel.userservices.core.model.AWSDate

data class ManuscriptStatusData(
    val lessonUUID: String,
    val manuscriptId: Int? = null,
    val furthestPage: Int,
    val completions: Int,
    val visits: Int,
    val startDate: AWSDate
)
