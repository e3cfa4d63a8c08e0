/*
 * Creates analytics events for the parent account-setup onboarding screen and sends none of them.
 * Each call returns a new event for the caller to report. The sign-in and skip events carry
 * onboarding_parent_account_setup as their label.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.OnboardingParentAccountSetup
import com.ixrovel.fisherprice.analytics.event.state.OnboardingContinueTapped
import com.ixrovel.fisherprice.analytics.event.state.SignInTapped
import com.ixrovel.fisherprice.analytics.event.state.SkipAccountCreateTapped

class RegisterParentAnalytics {
    fun onSignIn(): HomerEvent = SignInTapped("onboarding_parent_account_setup")

    fun onboardingContinued(): HomerEvent = OnboardingContinueTapped()

    fun onSkipTapped(): HomerEvent = SkipAccountCreateTapped("onboarding_parent_account_setup")

    fun screenDisplayed(): HomerEvent = OnboardingParentAccountSetup()
}
