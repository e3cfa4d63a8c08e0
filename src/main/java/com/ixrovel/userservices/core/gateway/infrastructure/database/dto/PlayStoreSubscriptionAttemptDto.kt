package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.userservices.core.gateway.type.SubscriptionType
import com.ixrovel.userservices.core.model.subscription.PlayStoreSubscription
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import java.util.Date

/**
 * Modèle de base de données d’une tentative d’abonnement Google Play.
 *
 * La clé primaire `lock` vaut par défaut une constante, ce qui limite la
 * table à une seule ligne.
 */
@Entity(tableName = "subscription_attempt_play_store")
data class PlayStoreSubscriptionAttemptDto(
    @PrimaryKey val lock: String = "unique_row",
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "orderId") val orderId: String,
    @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "token") val token: String,
    @ColumnInfo(name = "plan") val plan: String,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "transaction_id") val transactionId: String,
    @ColumnInfo(name = "on_hold") val onHold: Boolean,
    @ColumnInfo(name = "app") val app: String
) {
    /**
     * Conversion vers un [SubscriptionDetail] actif de type Google Play.
     */
    fun toDetailModel() = SubscriptionDetail(
        id = id,
        plan = plan,
        createdAt = createdAt,
        isActive = true,
        subscriptionType = SubscriptionType.GooglePlay.name,
        transactionId = transactionId,
        onHold = onHold,
        app = app
    )

    /**
     * Builds the domain subscription from the single stored attempt, always marked active. The
     * lock key is not carried over. transactionId is not passed either, but
     * PlayStoreSubscription.toDto fills it from orderId, so a round trip writes the same value
     * back.
     */
    fun toModel(): Subscription = PlayStoreSubscription(
        id = id,
        orderId = orderId,
        packageName = packageName,
        token = token,
        isActive = true,
        plan = plan,
        createdAt = createdAt,
        onHold = onHold,
        app = app
    )
}
