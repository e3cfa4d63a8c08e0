/*
 * Persists subscription models through SubscriptionDao, converting them to DTOs on write and back
 * to models on read. Every write and clear goes through the private run wrapper, which turns an
 * IOException into an out-of-space storage exception. Reads are not wrapped. obtain exposes the
 * stored detail as a Flow, while the attempt lookups check Play Store before Amazon.
 */
package com.ixrovel.userservices.core.gateway.storage.subscription

import android.content.Context

import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.SubscriptionDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.toDto
import com.ixrovel.userservices.core.model.subscription.AmazonSubscription
import com.ixrovel.userservices.core.model.subscription.PlayStoreSubscription
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import com.ixrovel.userservices.core.usecase.exception.StorageError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RoomSubscriptionStorage(private val dao: SubscriptionDao) {

    constructor(context: Context) : this(SubscriptionDao.create(context = context))

    suspend fun save(subscriptions: List<SubscriptionDetail>) {
        // The list is spread into the DAO's vararg save, so an empty list passes zero arguments.
        dao.run { save(*subscriptions.map { it.toDto() }.toTypedArray()) }
    }

    suspend fun save(subscription: SubscriptionDetail) {
        dao.run { save(subscription.toDto()) }
    }

    /**
     * Smart casts pick the toDto overload for each branch, so each branch stores a different DTO
     * type.
     */
    suspend fun save(subscription: Subscription): Unit = when (subscription) {
        is AmazonSubscription -> dao.run { save(subscription.toDto()) }
        is PlayStoreSubscription -> dao.run { save(subscription.toDto()) }
    }

    suspend fun clear() {
        dao.run { deleteAll() }
    }

    suspend fun clearAttempt() {
        dao.run { deleteAllAttempts() }
    }

    /**
     * A null row is emitted as null, and errors from this Flow bypass run, so they are not
     * translated.
     */
    fun obtain(): Flow<SubscriptionDetail?> = dao.obtain().map { it?.toModel() }

    /**
     * If both attempts are stored, the Play Store one is returned and Amazon is never queried.
     */
    suspend fun obtainAttemptedSubscription(): Subscription? {
        val playStoreAttempted = dao.obtainPlayStoreSubscriptionAttempt()
        if (playStoreAttempted != null) {
            return playStoreAttempted.toModel()
        }

        val amazonAttempted = dao.obtainAmazonSubscriptionAttempt()
        if (amazonAttempted != null) {
            return amazonAttempted.toModel()
        }

        return null;
    }

    /**
     * Same lookup order as obtainAttemptedSubscription, but the result is converted with
     * toDetailModel.
     */
    suspend fun obtainAttemptedSubscriptionDetails(): SubscriptionDetail? {
        val playStoreAttempted = dao.obtainPlayStoreSubscriptionAttempt()
        if (playStoreAttempted != null) {
            return playStoreAttempted.toDetailModel()
        }

        val amazonAttempted = dao.obtainAmazonSubscriptionAttempt()
        if (amazonAttempted != null) {
            return amazonAttempted.toDetailModel()
        }

        return null;
    }

    // Storage I/O failures are reported as an out-of-space storage error.
    private suspend fun <T> SubscriptionDao.run(
        block: suspend SubscriptionDao.() -> T
    ): T = try {
        // Only IOException is translated, without keeping the original cause; other exceptions
        // propagate unchanged.
        block()
    } catch (e: IOException) {
        throw UserServicesException.InternalStorageException(StorageError.OutOfSpaceError)
    }
}
