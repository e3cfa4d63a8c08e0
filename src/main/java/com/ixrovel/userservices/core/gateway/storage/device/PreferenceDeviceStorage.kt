/*
 * Persists one device id in the private "device.data" shared preferences, so obtain reads back
 * what save last wrote.
 */
package com.ixrovel.userservices.core.gateway.storage.device

import android.content.Context
import android.content.SharedPreferences
import com.ixrovel.userservices.core.model.app.DeviceId

class PreferenceDeviceStorage(context: Context) {
    companion object {
        private const val KEY_DEVICE_ID = "device-id"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences("device.data", Context.MODE_PRIVATE)

    fun obtain(): DeviceId = with(preferences) {
        // When nothing has been saved, this still yields a DeviceId, built from the default empty
        // string.
        val deviceIdRaw = getString(KEY_DEVICE_ID, "") ?: ""
        DeviceId(deviceIdRaw)
    }

    fun save(deviceId: DeviceId): Unit = with(preferences) {
        val editor = edit()
        editor.putString(KEY_DEVICE_ID, deviceId.toString())
        // commit writes synchronously, so a later obtain sees the new id.
        editor.commit()
    }
}
