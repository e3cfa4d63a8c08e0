/*
 * Each call in this repository is forwarded to the daily play storage and run inside withContext
 * on one dispatcher, which defaults to Dispatchers.IO. The only behaviour added is this change of
 * dispatcher.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.dailyplay.AppSyncDailyPlayStorage
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method uses the injected dispatcher, so passing another one moves all storage calls at
 * once. Results and exceptions from storage reach callers unchanged, because withContext rethrows
 * them.
 */
class DailyPlayRepository(
    val storage: AppSyncDailyPlayStorage,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * No return type is declared, so the inferred type follows the storage method's signature and
     * changes whenever that signature does.
     */
    suspend fun addDailyPlay(dailyPlay: DailyPlayData.Create) = withContext(dispatcher) {
        storage.addDailyPlay(dailyPlay)
    }

    suspend fun editDailyPlay(dailyPlay: DailyPlayData.Update) = withContext(dispatcher) {
        storage.editDailyPlay(dailyPlay)
    }

    suspend fun findLatestDailyPlay(childId: ChildId) = withContext(dispatcher) {
        storage.findLatestDailyPlay(childId)
    }

    suspend fun getDailyPlay(id: String) = withContext(dispatcher) {
        storage.getDailyPlay(id)
    }

    suspend fun listDailyPlays(childId: ChildId) = withContext(dispatcher) {
        storage.listDailyPlays(childId)
    }

    /**
     * The date goes to storage as the same AWSDate, with no conversion here.
     */
    suspend fun listDailyPlaysForDate(childId: ChildId, date: AWSDate) = withContext(dispatcher) {
        storage.listDailyPlaysForDate(childId, date)
    }
}
