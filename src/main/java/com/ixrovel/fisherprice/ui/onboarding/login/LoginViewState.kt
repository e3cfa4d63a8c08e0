/*
 * Sealed set of results a login screen can receive: a field validation outcome, login button
 * enablement, success, failure with a message, a terms URL to open, or being offline.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.UIState

sealed class LoginViewState: UIState() {
    class FormValidationResult(val result: RegistrationValidationResult): LoginViewState()
    class ToggleLoginButton(val isEnabled: Boolean): LoginViewState()
    object LoginSuccessful: LoginViewState()
    class LoginFailed(val errorMessage: String): LoginViewState()
    class OpenTermsAndConditions(val url: String): LoginViewState()
    object OfflineError: LoginViewState()
}
