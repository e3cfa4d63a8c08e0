/*
 * Holds one Google Play subscription record with its order id, package name, purchase token and
 * on-hold flag; app defaults to the HomerReading client's enum name.
 */
package com.ixrovel.userservices.core.model.subscription

import com.ixrovel.userservices.core.gateway.type.ClientApp
import java.util.Date

data class PlayStoreSubscription(
    val id: String,
    val orderId: String,
    val packageName: String,
    val token: String,
    val isActive: Boolean,
    val plan: String,
    val createdAt: Date,
    val onHold: Boolean,
    val app: String = ClientApp.HomerReading.name
) : Subscription()
