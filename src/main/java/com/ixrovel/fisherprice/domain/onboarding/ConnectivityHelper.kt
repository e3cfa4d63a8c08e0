/*
 * Wraps the network check behind an interface so implementations can be swapped.
 */
package com.ixrovel.fisherprice.domain.onboarding

interface ConnectivityHelper {

    fun isConnectedToNetwork(): Boolean
}
