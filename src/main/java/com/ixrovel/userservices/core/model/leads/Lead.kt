/*
 * Immutable lead record whose email and userId may be absent, defaulting to null when not passed.
 */
package com.ixrovel.userservices.core.model.leads

import com.ixrovel.userservices.core.model.AWSDateTime

data class Lead (
    val id: String,
    val createdAt: AWSDateTime,
    val updatedAt: AWSDateTime,
    val email: String? = null,
    val userId: String? = null,
    val hasConverted: Boolean
)
