/*
 * Defines the states the parent registration screen can be in, as a closed hierarchy under the
 * shared UIState, so a when over it can be exhaustive. Two initial states carry form data, a
 * consent pre-check flag and a next-button flag that defaults to false. The others report errors,
 * validation results, a terms link, button toggling and navigation.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.UIState

sealed class RegisterParentViewState : UIState() {
    class InitialView(
        val formData: RegistrationFormData,
        val isConsentPreChecked: Boolean,
        val isNextButtonEnabled: Boolean = false
    ) : RegisterParentViewState()

    class InitialFilledView(
        val formData: RegistrationFormData,
        val isConsentPreChecked: Boolean,
        val isNextButtonEnabled: Boolean = false
    ) : RegisterParentViewState()
    object OfflineError : RegisterParentViewState()
    class OpenTermsAndConditions(val url: String) : RegisterParentViewState()
    class ToggleNextButton(val isEnabled: Boolean) : RegisterParentViewState()
    class FormValidationResult(val result: RegistrationValidationResult) : RegisterParentViewState()
    /**
     * The message is nullable, so whoever displays this error must also handle it having no text.
     */
    class SaveDataError(val message: String?) : RegisterParentViewState()
    object GoToHome : RegisterParentViewState()
    object GoToNextStep : RegisterParentViewState()
}
