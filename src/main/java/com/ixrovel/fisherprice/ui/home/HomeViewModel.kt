/*
 * Checks whether the stored app configuration has expired and reports the outcome as a landing
 * view state through the base view model.
 */
package com.ixrovel.fisherprice.ui.home

import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigData
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.landing.LandingViewState

class HomeViewModel(private val syncAppConfigData: AppConfigData) : BaseViewModel() {

    /**
     * Suspends while the expiry check runs, then sets exactly one of two states on each call.
     */
    suspend fun checkAppConfig() {
        if (syncAppConfigData.isAppConfigExpired()) setState(LandingViewState.AppConfigExpired)
        else setState(LandingViewState.AppConfigSuccess)
    }
}
