/*
 * Reports whether any network known to the system has internet capability, by asking the platform
 * connectivity service again on each call.
 */
package com.ixrovel.fisherprice.domain.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class AppConnectivityHelper(val context: Context) : ConnectivityHelper {

    override fun isConnectedToNetwork(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Networks whose capabilities come back null are dropped, so having no networks gives
        // false.
        val capabilities = connectivityManager.allNetworks.mapNotNull { network ->
            connectivityManager.getNetworkCapabilities(network)
        }
        return capabilities.any { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    }
}
