/*
 * Fetches the games for a child from the GraphQL backend. The birth date is formatted with the
 * injected date format and passed to the child home content query, and the response content is
 * mapped into Game models.
 */
package com.ixrovel.fisherprice.domain.childhome.model

import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.coroutines.await
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.toException
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.models.Game
import com.ixrovel.fisherprice.ui.models.map
import com.ixrovel.squidex.ChildHomeContentQuery
import java.text.DateFormat
import java.util.Date

class RemoteGamesRepository(
    private val apolloClient: ApolloClient,
    private val apolloDateFormat: DateFormat
): GamesRepository {

    override suspend fun getGames(childDateOfBirth: Date): List<Game> {
        val response = graphQlApiCall {
            apolloClient.query(ChildHomeContentQuery(apolloDateFormat.format(childDateOfBirth))).await()
        }
        // A success requires non-null content or the !! throws; a failure is rethrown, so callers
        // get either a list or an exception.
        return when(response){
            is GraphQlResult.GraphQlSuccess -> response.data.content!!.map()
            is GraphQlResult.GraphQlException -> throw response.toException()
        }
    }

}
