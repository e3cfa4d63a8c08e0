/*
 * Turns sign-in screen actions into analytics events. Each method returns a new event object. Only
 * logInSuccessful has side effects: it sets user attributes and calls login on the analytics
 * manager before returning the success event.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.SignIn
import com.ixrovel.fisherprice.analytics.event.state.ForgotPasswordTapped
import com.ixrovel.fisherprice.analytics.event.state.SignInFailed
import com.ixrovel.fisherprice.analytics.event.state.SignInSucceeded
import com.ixrovel.fisherprice.analytics.event.state.SignUpTapped
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainParent

class LogInAnalytics(
    private val obtainParentCommand: ObtainParent,
    private val obtainChildCommand: ObtainChild,
    private val analyticsManager: AnalyticsManager
) {

    fun screenDisplayed(): HomerEvent {
        return SignIn()
    }

    fun logInFailed(): HomerEvent {
        return SignInFailed()
    }

    suspend fun logInSuccessful(): HomerEvent {
        // Both attributes are set before the login call. The parent id is fetched here and then
        // fetched again for login rather than reused.
        analyticsManager.setUserAttribute(
            "userId", obtainParentCommand().id
        )
        // A missing child is reported as an empty id
        analyticsManager.setUserAttribute(
            "childId", obtainChildCommand()?.id?.value ?: ""
        )

        analyticsManager.login(obtainParentCommand().id)

        return SignInSucceeded(false, false)
    }

    fun onForgetPasswordSelected(): HomerEvent {
        return ForgotPasswordTapped()
    }

    fun onSignUpSelected(): HomerEvent {
        // Unlike the other events, the sign-up event carries an argument, the fixed string
        // "sign_in".
        return SignUpTapped("sign_in")
    }
}
