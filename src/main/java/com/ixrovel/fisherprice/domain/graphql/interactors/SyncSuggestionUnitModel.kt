/*
 * Fetches the suggestion unit for a child's date of birth through the Squidex repository and
 * mirrors its items into the local suggestion unit table. The entry point is sync: if the feature
 * flag is off it returns an empty SuggestionUnit as a success. Otherwise it loads and maps the
 * unit on the IO dispatcher and, on success, rewrites the stored rows. Start dates of items
 * already stored are kept unless reset is true.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.database.SuggestionUnitDao
import com.ixrovel.fisherprice.domain.database.SuggestionUnitEntity
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.graphql.map
import com.ixrovel.fisherprice.domain.graphql.mapper.mapToDomainModel
import com.ixrovel.fisherprice.domain.graphql.models.SuggestionUnit
import com.ixrovel.fisherprice.domain.optimizely.FeatureFlagProvider
import com.ixrovel.fisherprice.domain.optimizely.isSuggestionUnitEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class SyncSuggestionUnitModel(
    val repository: SquidexRepository,
    val suggestionUnitDao: SuggestionUnitDao,
    val featureFlagProvider: FeatureFlagProvider
) : SyncSuggestionUnitData {

    suspend fun loadLatestSuggestionUnit(childDateOfBirth: Date): GraphQlResult<SuggestionUnit> {
        // The awaited repository call goes through graphQlApiCall, and map then applies
        // mapToDomainModel to its data.
        val response = graphQlApiCall {
            repository
                .suggestionUnitAsync(childDateOfBirth)
                .await()
        }
        return response.map { data ->
            data.mapToDomainModel()
        }
    }

    suspend fun loadSyncedUnitItems(
        unitItems: List<SuggestionUnit.SuggestionUnitItem>,
        expiryIntervalInDays: Int,
        reset: Boolean
    ): List<SuggestionUnitEntity> {
        // When reset is set, no stored rows are read, so every rebuilt entity gets a null start
        // date.
        val existingEntries = if (reset) {
            emptyList()
        } else {
            suggestionUnitDao.getUnits(unitItems.map { it.id })
        }
        // Keep the start date of units that were already stored locally
        return unitItems.mapIndexed { index, item ->
            val startDate =
                existingEntries.firstOrNull { it.id == item.id }?.startDate
            // The index is the item's position in the server list, so the third item gets 2; every
            // row shares the unit's expiry interval.
            SuggestionUnitEntity(
                id = item.id,
                index = index,
                startDate = startDate,
                expiryIntervalInDays = expiryIntervalInDays,
                unitTitle = item.title
            )
        }
    }

    override suspend fun sync(
        childDateOfBirth: Date,
        reset: Boolean
    ): GraphQlResult<SuggestionUnit> {
        // A disabled flag skips both the network and the database, leaving stored rows untouched.
        if (!featureFlagProvider.isSuggestionUnitEnabled()) {
            return GraphQlResult.GraphQlSuccess(SuggestionUnit())
        }
        return withContext(Dispatchers.IO) {
            val response = loadLatestSuggestionUnit(childDateOfBirth)
            // Only a success changes the local table; an exception is logged, and the response is
            // returned either way.
            if (response is GraphQlResult.GraphQlSuccess) {
                syncLocalSuggestionUnit(response.data, reset)
            } else if (response is GraphQlResult.GraphQlException) {
                response.logException()
            }
            response
        }
    }

    suspend fun syncLocalSuggestionUnit(
        unit: SuggestionUnit,
        reset: Boolean
    ) {
        val syncedUnits =
            loadSyncedUnitItems(
                unit.unitItems,
                unit.updateInterval,
                reset
            )
        // Start dates were already read by loadSyncedUnitItems, so deleting before inserting keeps
        // them and drops items missing from the server list.
        suggestionUnitDao.deleteAll()
        suggestionUnitDao.insert(syncedUnits)
    }
}
