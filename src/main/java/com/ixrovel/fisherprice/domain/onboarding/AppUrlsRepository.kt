/*
 * Supplies the terms and conditions address without fixing where it comes from.
 */
package com.ixrovel.fisherprice.domain.onboarding

interface AppUrlsRepository {

    fun getTermsAndConditionsUrl(): String
}
