package com.ixrovel.fisherprice.domain.graphql

import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.squidex.DiscoverUnitQuery
import com.ixrovel.squidex.FetchAppConfigContentQuery
import com.ixrovel.squidex.FetchHMPPayloadQuery
import com.ixrovel.squidex.SuggestionUnitItemQuery
import com.ixrovel.squidex.SuggestionUnitQuery
import java.util.Date
import kotlinx.coroutines.Deferred

/**
 * Every method with a fetchLatest flag defaults it to true, so callers that omit it go network
 * first. Kotlin does not let overrides redeclare these defaults, so the values here also apply to
 * calls made through RemoteSquidexRepository. fetchConfigQueryAsync has no flag.
 * fetchManuscriptAsync is the only suspending member; the others return a Deferred that the caller
 * must await to get the Response.
 */
interface SquidexRepository {
    /**
     * Fetches the application configuration from the Squidex backend asynchronously.
     *
     * This sends a GraphQL query to retrieve the app configuration content
     * and returns a Deferred which resolves to a [Response] containing the parsed data.
     *
     * @return A [Deferred] that completes with a [Response] containing the [FetchAppConfigContentQuery.Data] object.
     */
    fun fetchConfigQueryAsync(): Deferred<Response<FetchAppConfigContentQuery.Data>>

    /**
     * Fetches a manuscript (HMP payload) from Squidex by its ID, optionally bypassing the cache.
     *
     * It can fetch from network or rely on previously cached results, depending on the [fetchLatest] flag.
     *
     * @param manuscriptId The unique identifier of the manuscript in Squidex.
     * @param assetSize The size of the associated asset to retrieve.
     * @param fetchLatest Whether to disregard cached results and fetch the latest version from the network.
     * @return A [Response] containing the manuscript payload data.
     */
    suspend fun fetchManuscriptAsync(
        manuscriptId: String,
        assetSize: HomerAssetSize,
        fetchLatest: Boolean = true
    ): Response<FetchHMPPayloadQuery.Data>

    /**
     * Fetches the "Just For You" content unit from Squidex based on the child's date of birth, asynchronously.
     *
     * This query retrieves content based on the child's date of birth and returns the
     * latest or cached version depending on [fetchLatest].
     *
     * @param childDateOfBirth The date of birth of the child used to determine the appropriate content unit.
     * @param assetSize The size of the asset to be fetched for the unit (not used in current implementation).
     * @param fetchLatest Whether to fetch the latest version from the network.
     * @return A [Deferred] that completes with a [Response] containing the [DiscoverUnitQuery.Data] object.
     */
    fun justForYouQueryAsync(
        childDateOfBirth: Date,
        assetSize: HomerAssetSize,
        fetchLatest : Boolean = true
    ): Deferred<Response<DiscoverUnitQuery.Data>>

    /**
     * Fetches suggestion unit data from Squidex for the given child's date of birth, asynchronously.
     *
     * @param childDateOfBirth The date of birth of the child, used to determine the suggestion unit ID.
     * @param fetchLatest Whether to fetch the latest version from the network.
     * @return A [Deferred] that completes with a [Response] containing the [SuggestionUnitQuery.Data] object.
     */
    fun suggestionUnitAsync(
        childDateOfBirth: Date,
        fetchLatest: Boolean = true
    ): Deferred<Response<SuggestionUnitQuery.Data>>

    /**
     * Fetches suggestion unit items for a given unit ID.
     *
     * This method retrieves content for a specific suggestion unit, identified by [id].
     * It can fetch from network or rely on previously cached results, depending on the [fetchLatest] flag.
     *
     * @param id The unique identifier of the suggestion unit.
     * @param fetchLatest Whether to disregard cached results and fetch the latest version from the network.
     * @return A [Deferred] that completes with a [Response] containing the [SuggestionUnitItemQuery.Data] object.
     */
    fun suggestionUnitItemsAsync(
        id: String,
        fetchLatest: Boolean = true
    ): Deferred<Response<SuggestionUnitItemQuery.Data>>
}
