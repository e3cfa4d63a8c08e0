/*
 * Registers this device with a remote GraphQL backend and binds it to the authenticated user, each
 * through a mutation queued on one of two remote clients. Both clients are built during
 * construction, each with its own OkHttp client from the factory, and the init block then
 * configures Amplify for the same context and environment. register goes through the admin client
 * and sends the app name, the device model, the brand as platform and a native id from the app
 * store. bindToAuthenticatedUser goes through the app client and sends the device id as a string.
 */
package com.ixrovel.userservices.core.gateway.storage.device

import android.content.Context
import android.os.Build
import com.apollographql.apollo.api.asDeviceId
import com.ixrovel.userservices.core.gateway.BindDeviceToAuthenticatedUserMutation
import com.ixrovel.userservices.core.gateway.FindOrCreateDeviceMutation
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClient
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAdminFactory
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.BindDeviceToUserIn
import com.ixrovel.userservices.core.gateway.type.FindOrCreateDeviceIn
import com.ixrovel.userservices.core.model.app.AppStore
import com.ixrovel.userservices.core.model.app.DeviceId
import com.ixrovel.userservices.core.model.app.Environment

class AppSyncDeviceStorage(
    private val appStore: AppStore,
    environment: Environment,
    private val context: Context,
    okHttpClientFactory: OkHttpClientFactory
) {
    /**
     * Only bindToAuthenticatedUser uses this app-level client; register uses the admin client
     * below.
     */
    private val remoteClient: RemoteClient = RemoteClientAppFactory.create(
        context,
        environment,
        okHttpClientFactory.create()
    )
    private val adminRemoteClient: RemoteClient = RemoteClientAdminFactory.create(
        context,
        environment,
        okHttpClientFactory.create()
    )

    /**
     * Runs after both client properties above, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        AmplifyConfigurator.configure(context, environment)
    }

    suspend fun bindToAuthenticatedUser(deviceId: DeviceId): BindDeviceToAuthenticatedUserMutation.Data? {
        return remoteClient.enqueue {
            val mutation = BindDeviceToAuthenticatedUserMutation.builder()
                .args(
                    BindDeviceToUserIn.builder()
                        .deviceId(deviceId.toString())
                        .build()
                )
                .build()

            mutate(mutation)
        }
    }

    /**
     * The returned DeviceId is derived from the mutation's result data through asDeviceId, not
     * from the local unique id that was sent.
     */
    suspend fun register(appName: String): DeviceId {
        val uniqueId = appStore.uniqueId(context)

        val data = adminRemoteClient.enqueue {
            val mutation = FindOrCreateDeviceMutation.builder()
                .args(
                    FindOrCreateDeviceIn.builder()
                        .apps(listOf(appName))
                        .model(Build.MODEL)
                        .platform(Build.BRAND)
                        .nativeId(uniqueId)
                        .build()
                )
                .build()

            mutate(mutation)
        }

        return data.asDeviceId()
    }
}
