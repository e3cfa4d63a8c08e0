/*
 * Room data access for three tables: the stored subscription and one saved purchase attempt each
 * for Play Store and Amazon. Every insert uses REPLACE, so a row whose primary key is already
 * present overwrites the old row. Reads of the subscription come back as a Flow that emits again
 * when the table changes. Attempt reads are one-shot suspend calls. The companion hands out one
 * cached DAO built from the database.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dao

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrovel.userservices.core.gateway.infrastructure.database.UserServicesDatabase
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.AmazonSubscriptionAttemptDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.PlayStoreSubscriptionAttemptDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.SubscriptionDto
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(subscription: SubscriptionDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(vararg subscription: SubscriptionDto)

    /**
     * Active rows sort before inactive ones, newest first within each group, and only one is
     * emitted. An older active row beats a newer inactive one, and an empty table emits null.
     */
    @Query("SELECT * FROM subscription ORDER BY is_active DESC, created_at DESC LIMIT 1")
    fun obtain(): Flow<SubscriptionDto?>

    @Query("DELETE FROM subscription")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(subscription: PlayStoreSubscriptionAttemptDto)

    /**
     * No ORDER BY is given, so if several rows exist, which one comes back is not defined.
     */
    @Query("SELECT * FROM subscription_attempt_play_store LIMIT 1")
    suspend fun obtainPlayStoreSubscriptionAttempt(): PlayStoreSubscriptionAttemptDto?

    @Query("DELETE FROM subscription_attempt_play_store")
    suspend fun deleteAllAttemptFromPlayStore()

    /**
     * The Amazon entity's primary key defaults to a fixed value, so a save that keeps that default
     * replaces any earlier attempt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(subscription: AmazonSubscriptionAttemptDto)

    @Query("SELECT * FROM subscription_attempt_amazon LIMIT 1")
    suspend fun obtainAmazonSubscriptionAttempt(): AmazonSubscriptionAttemptDto?

    @Query("DELETE FROM subscription_attempt_amazon")
    suspend fun deleteAllAttemptFromAmazon()

    /**
     * Both deletes run in one transaction, so either both tables are cleared or neither is.
     */
    @Transaction
    suspend fun deleteAllAttempts() {
        deleteAllAttemptFromAmazon()
        deleteAllAttemptFromPlayStore()
    }

    companion object {

        private var dao: SubscriptionDao? = null

        fun create(context: Context): SubscriptionDao {
            // The first call builds the DAO, and later calls return the cached one whatever
            // context they pass.
            dao = dao ?: UserServicesDatabase.create(context).subscriptionDao()

            return dao!!
        }
    }
}
