/*
 * Maps each status to the text that BrazeStatusDto.toModel reads back.
 */
@file:JvmName("BrazeStatusDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.parent.BrazeStatus

/**
 * These strings must stay identical to the ones in toModel, or stored values would map back to
 * null.
 */
fun BrazeStatus.toDto() = when (this) {
    BrazeStatus.Subscribed -> BrazeStatusDto("subscribed")
    BrazeStatus.OptedIn -> BrazeStatusDto("opted_in")
    BrazeStatus.Unsubscribed -> BrazeStatusDto("unsubscribed")
}
