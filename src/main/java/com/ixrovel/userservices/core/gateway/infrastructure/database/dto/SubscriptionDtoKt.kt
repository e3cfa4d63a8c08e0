@file:JvmName("SubscriptionDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail

/** Passerelle domaine -> base de données de [SubscriptionDetail]. */
fun SubscriptionDetail.toDto(): SubscriptionDto =
    SubscriptionDto(
        id = id,
        plan = plan,
        createdAt = createdAt,
        isActive = isActive,
        subscriptionType = subscriptionType,
        transactionId = transactionId,
        onHold = onHold,
        app = app
    )
