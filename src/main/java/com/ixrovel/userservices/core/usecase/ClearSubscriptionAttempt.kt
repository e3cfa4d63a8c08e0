/*
 * Clears the stored subscription attempt and returns whatever the repository's clearAttempt
 * returns.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.SubscriptionRepository

class ClearSubscriptionAttempt(val subscriptionRepository: SubscriptionRepository) {

    suspend operator fun invoke() = subscriptionRepository.clearAttempt()
}
