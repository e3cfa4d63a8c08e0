/*
 * Keeps subscription data in local storage in step with a remote store, and merges in a purchase
 * attempt that was recorded locally. currentFlow first tries to copy all remote records into local
 * storage. It then compares the transaction ids of the stored subscription and the attempt, and
 * clears the attempt when they match. register writes to the remote store first, then saves the
 * result locally and clears the attempt. syncSubscriptions replays a pending attempt through
 * register.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.subscription.AppSyncSubscriptionStorage
import com.ixrovel.userservices.core.gateway.storage.subscription.RoomSubscriptionStorage
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SubscriptionRepository internal constructor(
    private val localStorage: RoomSubscriptionStorage,
    private val remoteStorage: AppSyncSubscriptionStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun currentFlow(): Flow<SubscriptionDetail?> = flow {
        // runCatching swallows any remote failure, so the flow still emits the local data when
        // offline.
        runCatching {
            withContext(dispatcher) { remoteStorage.obtainAll().let { localStorage.save(it) } }
        }

        val localSubscription = localStorage.obtain().first()
        val attemptedSubscription = localStorage.obtainAttemptedSubscriptionDetails()
        // Only the text before the first ".." is compared, so "abc..1" and "abc..2" both give
        // "abc" and count as the same transaction.
        val attemptedSubscriptionTransactionId = attemptedSubscription
            ?.transactionId?.split("..")?.first()
        val latestTransactionId = localSubscription?.transactionId?.split("..")?.first()

        // Two null ids also compare equal, so the null check stops clearAttempt from running when
        // no attempt exists.
        if (attemptedSubscriptionTransactionId == latestTransactionId && attemptedSubscription != null) {
            // If the subscription has been made, clear the attempt
            clearAttempt()
        }
        val availableSubscriptions = listOfNotNull(
            localSubscription,
            if (attemptedSubscriptionTransactionId == latestTransactionId) null else attemptedSubscription
        )
        // The newest entry by createdAt wins; if neither entry exists, null is emitted.
        emit(availableSubscriptions.maxByOrNull { it.createdAt })
    }

    internal suspend fun register(subscription: Subscription) = withContext(dispatcher) {
        remoteStorage.register(subscription).also {
            localStorage.save(it.subscriptionDetail)
            localStorage.clearAttempt()
        }
    }

    suspend fun registerAttempt(subscription: Subscription) = withContext(dispatcher) {
        localStorage.save(subscription)
    }

    internal suspend fun syncSubscriptions() = localStorage.obtainAttemptedSubscription()?.let { sub ->
        register(sub).also {
            localStorage.clearAttempt()
        }
    }

    /**
     * Any exception is reported as false, the same result as a record not found remotely.
     */
    suspend fun checkIfSubscriptionExistsRemotely(subscriptionDetail: SubscriptionDetail): Boolean {
        return withContext(dispatcher) {
            try {
                remoteStorage.checkIfSubscriptionExistsRemotely(subscriptionDetail)
            } catch (e: Exception) {
                false
            }
        }
    }

    suspend fun clear() = withContext(dispatcher) {
        localStorage.clear()
    }

    suspend fun clearAttempt() = withContext(dispatcher) {
        localStorage.clearAttempt()
    }

    companion object
}
