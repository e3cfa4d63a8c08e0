/*
 * Maps domain subscriptions to attempt rows for storage. Each extension fills transactionId from
 * an existing store identifier: the Play Store row takes orderId, and its lock key keeps its
 * default constant, so every Play attempt built here has the same primary key.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.subscription.AmazonSubscription
import com.ixrovel.userservices.core.model.subscription.PlayStoreSubscription

/**
 * Passerelles domaine -> base de données pour les tentatives d’abonnement.
 *
 * @see PlayStoreSubscriptionAttemptDto
 * @see AmazonSubscriptionAttemptDto
 */
fun PlayStoreSubscription.toDto(): PlayStoreSubscriptionAttemptDto =
    PlayStoreSubscriptionAttemptDto(
        id = id,
        orderId = orderId,
        packageName = packageName,
        token = token,
        plan = plan,
        createdAt = createdAt,
        transactionId = orderId,
        onHold = onHold,
        app = app
    )

/**
 * The Amazon attempt reuses the subscription id as its transaction id, so both columns hold the
 * same value.
 */
fun AmazonSubscription.toDto(): AmazonSubscriptionAttemptDto =
    AmazonSubscriptionAttemptDto(
        id = id,
        userId = userId,
        plan = plan,
        createdAt = createdAt,
        transactionId = id,
        app = app
    )
