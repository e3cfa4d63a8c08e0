package com.ixrovel.fisherprice.ui.onboarding.register

import android.content.Context
import android.telephony.TelephonyManager

/**
 * A US carrier is one whose SIM, or else network, country is "us".
 */
class SimCountryProvider(private val context: Context) : CountryProvider {

    override fun isUSCarrier(): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return false
        val country = telephony.simCountryIso?.takeIf { it.isNotEmpty() } ?: telephony.networkCountryIso
        return country.equals("us", ignoreCase = true)
    }
}
