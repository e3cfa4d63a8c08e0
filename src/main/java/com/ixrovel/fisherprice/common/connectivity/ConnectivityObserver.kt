/*
 * Reports network connectivity through the isConnected LiveData. Init registers once, using a
 * default network callback on newer API levels or a connectivity broadcast receiver on older ones.
 * The callback posts true or false directly, while the receiver re-queries isNetworkConnected on
 * each broadcast.
 */
package com.ixrovel.fisherprice.common.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

class ConnectivityObserver(private val applicationContext: Context) {
    /**
     * Has no value until the first event; postValue lets background callbacks update it, with
     * delivery on the main thread.
     */
    val isConnected = MutableLiveData<Boolean>()

    /**
     * Returns false if either the service or an active network is missing; a network that is still
     * connecting counts as connected.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    // Below API level 28 the connectivity broadcast is used, from 28 on the default network callback
    private val intentFilter by lazy { IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION) }
    private val networkBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                isConnected.postValue(isNetworkConnected())
            }
        }
    }

    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = isConnected.postValue(true)

            override fun onLost(network: Network) {
                isConnected.postValue(false)
            }
        }
    }

    /**
     * Must stay below the lazy declarations, whose delegates are created in declaration order.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
        } else {
            applicationContext.registerReceiver(networkBroadcastReceiver, intentFilter)
        }
    }
}
