/*
 * Holds a nullable user id for Optimizely.
 */
package com.ixrovel.userservices.core.model.parent

data class Optimizely(
    val userId: String?,
)
