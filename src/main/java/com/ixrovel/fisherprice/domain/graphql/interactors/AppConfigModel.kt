package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.graphql.map
import com.ixrovel.fisherprice.ui.models.cms.ConfigApp
import com.ixrovel.fisherprice.ui.models.cms.ConfigAppMapping
import com.ixrovel.fisherprice.utils.toDate
import com.ixrovel.nativeplayer.domain.model.DefaultDispatcherProvider
import com.ixrovel.nativeplayer.domain.model.DispatcherProvider
import java.util.Calendar
import kotlinx.coroutines.withContext

/**
 * Concrete implementation of [AppConfigData] that fetches config from GraphQL using a Squidex repository.
 *
 * @property repository The data source for fetching GraphQL content.
 * @property mapper Maps raw GraphQL response to app-usable [ConfigApp] model.
 * @property dispatcherProvider Provides the coroutine dispatchers.
 */
class AppConfigModel(
    private val repository: SquidexRepository,
    private val mapper: ConfigAppMapping,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : AppConfigData {

    /**
     * Fetches and maps the app config content from GraphQL.
     *
     * Wraps the result in a [GraphQlResult] to represent success or failure.
     */
    override suspend fun getConfig(): GraphQlResult<ConfigApp> = withContext(dispatcherProvider.io()) {
        try {
            val result = graphQlApiCall { repository.fetchConfigQueryAsync().await() }
            // A null content throws here and is returned as a GraphQlException by the catch below,
            // so it does not propagate to the caller.
            result.map { mapper.mapToUiModel(it.content!!) }
        } catch (e: Exception) {
            GraphQlResult.GraphQlException<ConfigApp>(exception = e)
        }
    }

    /**
     * Checks whether the app config is expired based on its `expiresOn` timestamp.
     *
     * If the API fails, the config counts as expired only when the error message mentions "expired".
     *
     * @return `true` if expired; `false` if still valid, undated or failed for another reason.
     */
    override suspend fun isAppConfigExpired(): Boolean = when (val result = getConfig()) {
        is GraphQlResult.GraphQlSuccess -> {
            // A null result from toDate() counts as not expired. The comparison is strict, so an
            // expiresOn equal to the current time is still valid.
            result.data.expiresOn.toDate()?.before(Calendar.getInstance().time) ?: false
        }

        is GraphQlResult.GraphQlException -> {
            result.logException()
            // The match is case-sensitive and a null message gives false. For example, "Token
            // Expired" does not count as expired.
            result.message?.contains("expired") ?: false
        }
    }
}
