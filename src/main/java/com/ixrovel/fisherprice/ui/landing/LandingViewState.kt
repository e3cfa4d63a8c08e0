/*
 * The two outcomes checkAppConfig can publish: app config expired or still valid.
 */
package com.ixrovel.fisherprice.ui.landing

import com.ixrovel.fisherprice.ui.UIState

sealed class LandingViewState : UIState() {
    object AppConfigExpired : LandingViewState()
    object AppConfigSuccess : LandingViewState()
}
