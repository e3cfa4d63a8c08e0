/*
 * Flat subscription record outside the sealed hierarchy; its type and app are plain strings, with
 * no defaults.
 */
package com.ixrovel.userservices.core.model.subscription

import java.util.Date

data class SubscriptionDetail(
    val id: String,
    val plan: String,
    val createdAt: Date,
    val isActive: Boolean,
    val subscriptionType: String,
    val transactionId: String,
    val onHold: Boolean,
    val app: String,
)
