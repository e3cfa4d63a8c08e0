/*
 * Registers a subscription for the signed-in parent and turns storage failures into typed errors
 * for the caller. The current parent is read first, then the subscription is stored, and any
 * parent returned with it is written back through the parent repository. When authentication or
 * storage fails, the attempt is recorded via registerAttempt before the outcome is decided.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.SubscriptionRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.usecase.error.RegisterSubscriptionError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

class RegisterSubscription(
    private val userRepository: ParentRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(subscription: Subscription): Either<RegisterSubscriptionError, Unit> {
        try {
            // The returned parent is discarded; the call only runs ahead of the registration.
            userRepository.current()
            subscriptionRepository.register(subscription)?.parent?.let {
                userRepository.updateParent(it)
            }
        } catch (e: UserServicesException.NotAuthenticatedException) {
            // An authentication failure is recorded but not reported: control falls through to the
            // success result.
            subscriptionRepository.registerAttempt(subscription)
        } catch (storageException: StorageException) {
            subscriptionRepository.registerAttempt(subscription)
            return storageException.map<Either<RegisterSubscriptionError, Unit>>()
                .inCase("unknown") {
                    when (it.message) {
                        RegisterSubscriptionError.SUBSCRIPTION_ALREADY_EXISTS -> Either.error(RegisterSubscriptionError.SubscriptionAlreadyExists)
                        else -> Either.error(RegisterSubscriptionError.UnknownServerError(it.message))
                    }
                }.singleOrDefault { throw storageException }
        }
        return Either.content(Unit)
    }
}
