/*
 * Closed set of two stateless UI states for a current or expired app configuration.
 */
package com.ixrovel.fisherprice.ui.home

import com.ixrovel.fisherprice.ui.UIState

sealed class HomeViewState : UIState() {
    object AppConfigSuccess : HomeViewState()
    object AppConfigExpired : HomeViewState()
}
