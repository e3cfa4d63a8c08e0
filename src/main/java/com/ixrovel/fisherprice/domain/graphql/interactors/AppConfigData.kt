package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.ui.models.cms.ConfigApp

/**
 * Defines the contract for fetching and checking app configuration data.
 */
interface AppConfigData {

    /**
     * Fetches the app configuration from the GraphQL backend.
     *
     * @return A [GraphQlResult] containing either the [ConfigApp] or an exception.
     */
    suspend fun getConfig(): GraphQlResult<ConfigApp>

    /**
     * Checks whether the current app configuration has expired.
     *
     * @return `true` if the configuration is expired; otherwise `false`.
     */
    suspend fun isAppConfigExpired(): Boolean
}
