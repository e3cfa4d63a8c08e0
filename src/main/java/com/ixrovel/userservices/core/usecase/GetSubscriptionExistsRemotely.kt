/*
 * Answers a yes/no existence query for a subscription by delegating straight to the subscription
 * repository.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.SubscriptionRepository
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail

/**
 * Checks whether the given subscription exists remotely
 */
class GetSubscriptionExistsRemotely(
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * There is no error handling here, so any repository exception propagates to the caller.
     */
    suspend operator fun invoke(subscriptionDetail: SubscriptionDetail): Boolean =
        subscriptionRepository.checkIfSubscriptionExistsRemotely(subscriptionDetail)
}
