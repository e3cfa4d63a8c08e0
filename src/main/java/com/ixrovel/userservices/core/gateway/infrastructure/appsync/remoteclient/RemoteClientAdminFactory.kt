/*
 * Builds one admin AppSync client and keeps it for the life of the process. create() picks a
 * configuration section by environment, builds the client on the first call and returns that same
 * instance on every later call. testing() wraps a given client without touching the stored one.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.app.Production
import com.ixrovel.userservices.core.model.app.Staging
import okhttp3.OkHttpClient

object RemoteClientAdminFactory {
    private lateinit var adminRemoteClient : RemoteClient.AdminRemoteClient

    fun create(context: Context, environment: Environment, okHttpClient: OkHttpClient) : RemoteClient.AdminRemoteClient {
        // Only the environment, context and OkHttpClient from the first call are used, and
        // arguments passed to later calls are ignored.
        if (!this::adminRemoteClient.isInitialized) {
            adminRemoteClient = when (environment) {
                is Production -> createAdminRemoteClient(
                    "AdminProduction",
                    context,
                    okHttpClient
                )
                is Staging -> createAdminRemoteClient(
                    "AdminStaging",
                    context,
                    okHttpClient
                )
            }
        }
        return adminRemoteClient
    }

    /**
     * Builds a new client on every call and does not cache it. The client uses the named section
     * of the AWSConfiguration loaded from context, the given OkHttpClient, and NETWORK_FIRST as
     * its default fetcher, which reads from the network and falls back to the cache when the
     * network fails.
     */
    fun createAdminRemoteClient(
        configurationSelected: String,
        context: Context,
        okHttpClient: OkHttpClient
    ): RemoteClient.AdminRemoteClient {
        // Initialize client
        val client = AWSAppSyncClient.builder()
            .context(context)
            .awsConfiguration(
                AWSConfiguration(context)
                    .apply { setConfiguration(configurationSelected) }
            )
            .defaultResponseFetcher(AppSyncResponseFetchers.NETWORK_FIRST)
            .okHttpClient(okHttpClient)
            .build()

        return RemoteClient.AdminRemoteClient(client)
    }

    /**
     * Wraps the given client directly, so tests can inject a client without going through the
     * singleton.
     */
    @VisibleForTesting
    internal fun testing(
        appSyncClient: AWSAppSyncClient
    ) = RemoteClient.AdminRemoteClient(appSyncClient)
}
