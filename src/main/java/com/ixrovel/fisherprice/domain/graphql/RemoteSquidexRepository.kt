package com.ixrovel.fisherprice.domain.graphql

import android.annotation.SuppressLint
import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.coroutines.await
import com.ixrovel.apollographql.apollo.coroutines.toDeferred
import com.ixrovel.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.squidex.DiscoverUnitQuery
import com.ixrovel.squidex.FetchAppConfigContentQuery
import com.ixrovel.squidex.FetchHMPPayloadQuery
import com.ixrovel.squidex.SuggestionUnitItemQuery
import com.ixrovel.squidex.SuggestionUnitQuery
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Deferred

/**
 * Remote implementation of [SquidexRepository] that uses GraphQL to query data from Squidex.
 * This repository implementation fetches data from the remote Squidex backend through GraphQL queries.
 *
 * @property apolloClient The ApolloClient instance configured for GraphQL communication
 * @property apolloDateFormat The DateFormat used for formatting dates in GraphQL queries.
 */
class RemoteSquidexRepository(private val apolloClient: ApolloClient, private val apolloDateFormat: DateFormat) :
    SquidexRepository {

    /**
     * Fetches the application configuration from Squidex, always preferring the network.
     * @return A Deferred containing a Response with the app configuration data.
     */
    override fun fetchConfigQueryAsync(): Deferred<Response<FetchAppConfigContentQuery.Data>> =
        apolloClient.query(FetchAppConfigContentQuery())
            .toBuilder()
            .apply {
                // Config always goes to the network first and has no fetchLatest switch; Apollo
                // falls back to the cache only if the network request fails.
                responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
            }
            .build()
            .toDeferred()

    /**
     * Fetches a manuscript/HMP payload from Squidex by its ID.
     * @param manuscriptId The unique identifier of the manuscript to fetch.
     * @param assetSize The size of the asset to fetch (not used in current implementation).
     * @param fetchLatest Whether to fetch the latest data from the network.
     * @return A Response containing the manuscript data.
     */
    override suspend fun fetchManuscriptAsync(
        manuscriptId: String,
        assetSize: HomerAssetSize,
        fetchLatest: Boolean
    ): Response<FetchHMPPayloadQuery.Data> =
        apolloClient.query(FetchHMPPayloadQuery(manuscriptId = manuscriptId))
            .toBuilder().apply {
                // When fetchLatest is false no fetcher is set, so the query keeps the client's
                // default response fetcher. The interface defaults fetchLatest to true.
                if (fetchLatest) {
                    responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                }
            }
            .build()
            .await()

    /**
     * Fetches the discover units for the given child's date of birth.
     * @param childDateOfBirth The date of birth of the child to fetch content for
     * @param assetSize The size of the asset to fetch (not used in current implementation)
     * @param fetchLatest Whether to fetch the latest data from the network or use cached data if available.
     * @return A Deferred containing a Response with the just for you data.
     */
    override fun justForYouQueryAsync(
        childDateOfBirth: Date,
        assetSize: HomerAssetSize,
        fetchLatest: Boolean
    ): Deferred<Response<DiscoverUnitQuery.Data>> =
        apolloClient.query(
            DiscoverUnitQuery(
                childDOB = apolloDateFormat.format(childDateOfBirth)
            )
        )
            .toBuilder().apply {
                // The birth date is rendered by the injected apolloDateFormat, so its pattern and
                // time zone decide which units are requested, and dates that format the same share
                // them. A false fetchLatest leaves the client's default fetcher.
                when {
                    fetchLatest -> responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                }
            }
            .build()
            .toDeferred()

    /**
     * Fetches suggestion unit data from Squidex for the given child's date of birth.
     * @param childDateOfBirth The date of birth of the child, formatted with apolloDateFormat for the query.
     * @param fetchLatest A boolean flag indicating whether to fetch the latest data from the network,
     * or use the cached data if available.
     * @return A Deferred containing a Response with the suggestion unit data.
     */
    @SuppressLint("SimpleDateFormat")
    override fun suggestionUnitAsync(
        childDateOfBirth: Date,
        fetchLatest: Boolean
    ): Deferred<Response<SuggestionUnitQuery.Data>> =
        apolloClient.query(SuggestionUnitQuery(childDateOfBirth = apolloDateFormat.format(childDateOfBirth)))
            .toBuilder()
            .apply {
                // Same rule as justForYouQueryAsync: the birth date goes through apolloDateFormat, and
                // only a true fetchLatest forces network first.
                when {
                    fetchLatest -> responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                }
            }
            .build()
            .toDeferred()

    /**
     * Fetches suggestion unit items for a given unit ID.
     * @param id The unique identifier of the suggestion unit.
     * @param fetchLatest Whether to fetch the latest data from the network or use cached data if available.
     * @return A Deferred containing a Response with the suggestion unit items data.
     */
    override fun suggestionUnitItemsAsync(
        id: String,
        fetchLatest: Boolean
    ): Deferred<Response<SuggestionUnitItemQuery.Data>> {
        // Unlike the date-based queries, the id is passed through unchanged.
        return apolloClient.query(SuggestionUnitItemQuery(id = id))
            .toBuilder()
            .apply {
                // There is no else branch, so false keeps the client's default fetcher.
                when {
                    fetchLatest -> responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                }
            }
            .build()
            .toDeferred()
    }
}
