/*
 * Single-query interface reporting whether the device counts as being on a US carrier.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

interface CountryProvider {
    fun isUSCarrier(): Boolean
}
