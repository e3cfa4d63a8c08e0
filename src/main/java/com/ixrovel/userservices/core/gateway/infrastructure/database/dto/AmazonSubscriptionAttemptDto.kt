/*
 * Room entity for the one pending Amazon purchase attempt, with mappers to the app's subscription
 * and detail models.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.userservices.core.gateway.type.SubscriptionType
import com.ixrovel.userservices.core.model.subscription.AmazonSubscription
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import java.util.Date

/**
 * The lock primary key defaults to "unique_row", so with REPLACE inserts the table keeps a single
 * attempt row.
 */
@Entity(tableName = "subscription_attempt_amazon")
data class AmazonSubscriptionAttemptDto(
    @PrimaryKey
    val lock: String = "unique_row",

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "plan")
    val plan: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Date,

    @ColumnInfo(name = "transaction_id")
    val transactionId: String,

    @ColumnInfo(name = "app")
    val app: String
) {

    /**
     * A stored attempt is always reported as an active subscription, and transactionId is left out
     * of this model.
     */
    fun toModel(): Subscription = AmazonSubscription(
        id = id,
        userId = userId,
        isActive = true,
        plan = plan,
        createdAt = createdAt,
        app = app
    )

    /**
     * The transaction id is kept as such, and an Amazon attempt is never on hold.
     */
    fun toDetailModel(): SubscriptionDetail = SubscriptionDetail(
        id = id,
        plan = plan,
        createdAt = createdAt,
        isActive = true,
        subscriptionType = SubscriptionType.Amazon.name,
        transactionId = transactionId,
        onHold = false,
        app = app
    )
}
