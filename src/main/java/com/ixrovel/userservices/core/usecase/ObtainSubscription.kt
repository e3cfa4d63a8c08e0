/*
 * Exposes the repository's current subscription detail as a flow and as a one-shot read, with no
 * extra mapping or error handling.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.SubscriptionRepository
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ObtainSubscription(
    private val subscriptionRepository: SubscriptionRepository,
) {
    fun flow(): Flow<SubscriptionDetail?> =
        subscriptionRepository.currentFlow()

    /**
     * Suspends until the flow emits once, then stops collecting; a null value is returned as is.
     */
    suspend operator fun invoke(): SubscriptionDetail? =
        flow().first()
}
