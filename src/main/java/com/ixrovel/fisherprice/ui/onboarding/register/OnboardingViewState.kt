/*
 * States for the onboarding screen: either idle, or showing an intro dialog built from a list of
 * pages.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.dialog.IntroPage

sealed class OnboardingViewState: UIState() {
    object Idle: OnboardingViewState()
    class ShowIntroDialog(val items: List<IntroPage>): OnboardingViewState()
}
