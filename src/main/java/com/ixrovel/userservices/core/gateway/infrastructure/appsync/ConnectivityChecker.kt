/*
 * Reports whether the device is offline by first asking ConnectivityManager for an active,
 * connected network and, only if one exists, resolving a fixed test host as a second check.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync

import android.content.Context
import android.net.ConnectivityManager

import java.net.InetAddress
import java.net.UnknownHostException

class ConnectivityChecker(@JvmField val context: Context) {

    /**
     * Returns true when offline, so callers should go ahead only on false.
     */
    fun isThereNoConnectivity(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True when there is no active network or the active one is not connected.
        var result = cm.activeNetworkInfo == null || cm.activeNetworkInfo != null && !cm.activeNetworkInfo!!.isConnected
        if (!result) {
            // A failed host lookup is treated as having no connectivity
            var blockedAddress = true
            // This lookup does network I/O, which Android rejects on the main thread, so call this
            // method from a background thread.
            try {
                blockedAddress = InetAddress.getByName(TEST_HOST).equals(EMPTY_HOST)
            } catch (e: UnknownHostException) {
            }

            // If the flag is still set, it overrides the platform's report of a connected network.
            if (blockedAddress) {
                result = true
            }
        }
        return result
    }

    companion object {
        const val TEST_HOST = "www.connectivity-test.example"
        const val EMPTY_HOST = ""
    }
}
