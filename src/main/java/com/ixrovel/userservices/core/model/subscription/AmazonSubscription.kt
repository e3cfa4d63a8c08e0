/*
 * Holds one Amazon subscription record as a Subscription subtype; app defaults to the HomerReading
 * client's enum name when not given.
 */
package com.ixrovel.userservices.core.model.subscription

import com.ixrovel.userservices.core.gateway.type.ClientApp
import java.util.Date

data class AmazonSubscription(
    val id: String,
    val userId: String,
    val isActive: Boolean,
    val plan: String,
    val createdAt: Date,
    val app: String = ClientApp.HomerReading.name
) : Subscription()
