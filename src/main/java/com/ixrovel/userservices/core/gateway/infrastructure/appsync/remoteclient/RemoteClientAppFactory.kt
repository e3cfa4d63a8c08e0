/*
 * Builds and caches one authenticated AppSync client for the app, choosing the Production or
 * Staging section of the AWS configuration from the given environment. create keeps the first
 * client in a lazily set field and returns that same client on every later call.
 * createAuthenticatedRemoteClient does the building: it loads the configuration, makes a Cognito
 * user pool and auth provider from it, and wires both into the AppSync client together with the
 * caller's OkHttp client.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient

import android.content.Context

import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.app.Production
import com.ixrovel.userservices.core.model.app.Staging

import okhttp3.OkHttpClient

object RemoteClientAppFactory {

    /**
     * Set on the first create call and never replaced afterwards.
     */
    private lateinit var remoteClient: RemoteClient.AuthenticatedRemoteClient

    fun create(context: Context, environment: Environment, okHttpClient: OkHttpClient): RemoteClient.AuthenticatedRemoteClient {
        // Later calls skip this branch, so a different environment, context or OkHttp client
        // passed then has no effect on the returned client.
        if (!RemoteClientAppFactory::remoteClient.isInitialized) {
            remoteClient = when (environment) {
                is Production -> createAuthenticatedRemoteClient(context, "Production", okHttpClient)
                is Staging -> createAuthenticatedRemoteClient(context, "Staging", okHttpClient)
            }
        }

        return remoteClient
    }

    fun createAuthenticatedRemoteClient(context: Context, configurationSelected: String, okHttpClient: OkHttpClient): RemoteClient.AuthenticatedRemoteClient {
        val config = AWSConfiguration(context)
            .apply { setConfiguration(configurationSelected) }
        val clientUserPool = CognitoUserPool(context, config)
        val authProvider = BasicCognitoUserPoolsAuthProvider(clientUserPool)
        val appSyncClient = AWSAppSyncClient
            .builder()
            .context(context)
            .awsConfiguration(config)
            .cognitoUserPoolsAuthProvider(authProvider)
            .defaultResponseFetcher(AppSyncResponseFetchers.NETWORK_FIRST)
            .okHttpClient(okHttpClient)
            .build()

        // The auth provider that signs this client's requests is handed back together with the
        // client.
        return RemoteClient.AuthenticatedRemoteClient(appSyncClient, authProvider)
    }
}
