/*
 * Reads the device id from local preferences and registers or binds it through the AppSync
 * storage, running each call on the injected dispatcher, which defaults to IO. register saves the
 * id the server returns, so later current calls return that id instead of registering again.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.device.AppSyncDeviceStorage
import com.ixrovel.userservices.core.gateway.storage.device.PreferenceDeviceStorage
import com.ixrovel.userservices.core.model.app.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceRepository internal constructor(
    private val localStorage: PreferenceDeviceStorage,
    private val remoteStorage: AppSyncDeviceStorage,
    private val appName: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun bindToAuthenticatedUser(): DeviceId {
        return withContext(dispatcher) {
            // A stored id marked unknown causes a fresh registration; whichever id is chosen is
            // bound remotely before it is returned.
            val deviceId = current()
                .takeUnless { it.isUnknown }
                ?: register()

            remoteStorage.bindToAuthenticatedUser(deviceId)
            return@withContext deviceId
        }
    }

    suspend fun current(): DeviceId {
        return withContext(dispatcher) {
            localStorage.obtain()
        }
    }

    suspend fun register(): DeviceId {
        return withContext(dispatcher) {
            val deviceIdValue = remoteStorage.register(appName)
            localStorage.save(deviceIdValue)
            return@withContext deviceIdValue
        }
    }
}
