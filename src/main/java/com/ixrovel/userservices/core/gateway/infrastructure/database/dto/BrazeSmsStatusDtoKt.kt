/*
 * Maps each SMS status to the text that BrazeSmsStatusDto.toModel reads back.
 */
@file:JvmName("BrazeSmsStatusDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus

/**
 * These strings must stay identical to the ones in toModel, or stored values would map back to
 * null.
 */
fun BrazeSmsStatus.toDto() = when (this) {
    BrazeSmsStatus.Subscribed -> BrazeSmsStatusDto("subscribed")
    BrazeSmsStatus.OptedIn -> BrazeSmsStatusDto("opted_in")
    BrazeSmsStatus.Unsubscribed -> BrazeSmsStatusDto("unsubscribed")
}
