/*
 * Builds the analytics events for the child birthdate step of onboarding. Where a login succeeds
 * or child setup completes, it also records the user and child ids as user attributes on the
 * injected AnalyticsManager. Each method returns a HomerEvent rather than sending it, so sending
 * is left to the caller.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.OnboardingChildSetup
import com.ixrovel.fisherprice.analytics.event.state.ChildSetupCompleted
import com.ixrovel.fisherprice.analytics.event.state.LoginCreated
import com.ixrovel.fisherprice.analytics.event.state.SignInTapped
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel

class RegisterChildAnalytics(
    private val countryProvider: CountryProvider,
    private val onboardingModel: OnboardingModel,
    private val analyticsManager: AnalyticsManager
) {

    fun screenDisplayed(): HomerEvent = OnboardingChildSetup()

    fun onSignIn(): HomerEvent = SignInTapped("onboarding_child_birthdate_setup")

    fun logInFinished(
        isLogInSucceeded: Boolean,
        userId: String,
        childId: String
    ): HomerEvent {
        val loginState = if (isLogInSucceeded) "succeeded" else "failed"
        // User attributes and the analytics login are set only on success. A failed login still
        // returns a LoginCreated event, with the state "failed".
        if (isLogInSucceeded) {
            analyticsManager.setUserAttribute("userId", userId)
            analyticsManager.setUserAttribute("childId", childId)
            analyticsManager.login(userId)
        }
        return LoginCreated(countryProvider.isUSCarrier(),
            loginState,
            onboardingModel.formData.notifyOfUpdates)
    }

    fun childSetupCompleted(
        userId: String,
        childId: String,
        childAge: Double
    ): HomerEvent {
        analyticsManager.setUserAttribute("userId", userId)
        analyticsManager.setUserAttribute("childId", childId)

        // childAge is passed both as given and truncated toward zero by toInt, so 2.9 gives 2.9 in
        // the third field and 2 in the second and fourth.
        return ChildSetupCompleted(childId,
            childAge.toInt(),
            childAge,
            childAge.toInt())
    }
}
