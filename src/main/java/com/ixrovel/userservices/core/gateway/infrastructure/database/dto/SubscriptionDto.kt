/*
 * Stores a subscription detail as a Room row in the subscription table keyed by id, and maps it
 * back to SubscriptionDetail. The attempt DTOs always convert with isActive set to true, but this
 * row keeps its stored isActive flag and subscriptionType string as given.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import java.util.Date

/**
 * Modèle de base de données d’un abonnement.
 */
@Entity(tableName = "subscription")
data class SubscriptionDto(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "plan") val plan: String,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "subscription_type") val subscriptionType: String,
    @ColumnInfo(name = "transaction_id") val transactionId: String,
    @ColumnInfo(name = "on_hold") val onHold: Boolean,
    @ColumnInfo(name = "app") val app: String
) {
    /**
     * Each column maps to the SubscriptionDetail field of the same name, with no conversion or
     * defaults.
     */
    fun toModel() = SubscriptionDetail(
        id = id,
        plan = plan,
        createdAt = createdAt,
        isActive = isActive,
        subscriptionType = subscriptionType,
        transactionId = transactionId,
        onHold = onHold,
        app = app
    )
}
