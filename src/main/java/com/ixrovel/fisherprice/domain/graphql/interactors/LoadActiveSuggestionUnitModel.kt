/*
 * Chooses the active suggestion unit from the local database and loads its items from the CMS over
 * GraphQL, but only while the suggestion-unit feature flag is on. load() does its database work on
 * the IO dispatcher, saves the chosen unit back after updateStartDateIfNeeded, then hands off to
 * getSuggestionUnitItems. A disabled flag or an empty table gives a success holding null.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.database.SuggestionUnitDao
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.graphql.map
import com.ixrovel.fisherprice.domain.graphql.mapper.mapToDomainModel
import com.ixrovel.fisherprice.domain.optimizely.FeatureFlagProvider
import com.ixrovel.fisherprice.domain.optimizely.isSuggestionUnitEnabled
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadActiveSuggestionUnitModel(
    private val repository: SquidexRepository,
    private val suggestionUnitDao: SuggestionUnitDao,
    private val featureFlagProvider: FeatureFlagProvider
) : LoadActiveSuggestionUnitData {

    /**
     * Awaits the deferred repository request inside graphQlApiCall, then uses map to turn the
     * result into a CmsCategoryList labelled with unitTitle.
     */
    suspend fun getSuggestionUnitItems(
        id: String,
        unitTitle: String
    ): GraphQlResult<CmsCategoryList?> {
        return graphQlApiCall {
            repository.suggestionUnitItemsAsync(id).await()
        }.map {
            it.mapToDomainModel(unitTitle)
        }
    }

    override suspend fun load(): GraphQlResult<CmsCategoryList?> {
        return if (featureFlagProvider.isSuggestionUnitEnabled()) {
            withContext(Dispatchers.IO) {
                val units = suggestionUnitDao.getAllUnits()

                if (units.isEmpty()) {
                    GraphQlResult.GraphQlSuccess(null)
                } else {
                    // Expiry is checked against the current time, and after() is strict, so a unit
                    // that expires at exactly this moment counts as expired.
                    val date = Date()
                    // first unit without expiry date or not yet expired
                    val unit =
                        units.firstOrNull { it.expiryDate?.after(date) ?: true }
                    val unitTitle = unit?.unitTitle
                    if (unit != null) {
                        suggestionUnitDao.insert(unit.updateStartDateIfNeeded())
                        getSuggestionUnitItems(unit.id, unitTitle ?: "")
                    } else {
                        // When every unit has expired, all start dates are cleared and stored
                        // before the selection runs again.
                        suggestionUnitDao.insert(units.map { it.copy(startDate = null) })
                        load() // load again after resetting the start dates
                    }
                }

            }
        } else {
            GraphQlResult.GraphQlSuccess(null)
        }
    }
}
