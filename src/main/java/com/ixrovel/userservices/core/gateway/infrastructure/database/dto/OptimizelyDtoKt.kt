/*
 * Builds an OptimizelyDto from the Optimizely model, copying its nullable user id unchanged.
 */
@file:JvmName("OptimizelyDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.parent.Optimizely

fun Optimizely.toDto(): OptimizelyDto {
    return OptimizelyDto(
        userId = userId
    )
}
