/*
 * Closed set of subscription-registration failures: a server error carrying its message, or a
 * subscription that already exists.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class RegisterSubscriptionError
{
    data class UnknownServerError(val message: String) : RegisterSubscriptionError()
    object SubscriptionAlreadyExists : RegisterSubscriptionError()
    companion object
    {
        const val SUBSCRIPTION_ALREADY_EXISTS = "Subscription already exists"
    }
}
