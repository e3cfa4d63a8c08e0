/*
 * Wraps a nullable user_id column, has no Entity annotation of its own, and converts it to the
 * Optimizely model.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.parent.Optimizely

data class OptimizelyDto(
    @ColumnInfo(name = "user_id")
    val userId: String?
) {
    fun toModel(): Optimizely {
        return Optimizely(
            userId = userId
        )
    }
}
