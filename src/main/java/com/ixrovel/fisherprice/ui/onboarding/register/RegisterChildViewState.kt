package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.UIState

sealed class RegisterChildViewState : UIState() {
    /**
     * This is the only data class here, so equal form data compares equal. The other states
     * compare by identity.
     */
    data class ProfileData(
        val data: RegistrationFormData,
    ) : RegisterChildViewState()

    class FormValidationResult(
        val result: RegistrationValidationResult
    ) : RegisterChildViewState()

    class ToggleRegisterButton(
        val isEnabled: Boolean,
    ) : RegisterChildViewState()

    class OpenTermsAndConditions(
        val url: String,
    ) : RegisterChildViewState()

    /**
     * Carries no data, so every emission is the same instance.
     */
    object OfflineError : RegisterChildViewState()

    /** Signals whether the deferred deep link has been handled. */
    class DeepLinkState(
        val handled: Boolean,
    ) : RegisterChildViewState()

    /** Fired if the registration data could not be saved. */
    class SaveDataError(
        val message: String?,
    ) : RegisterChildViewState()

    /**
     * Unlike SaveDataError, this message is never null.
     */
    class InvalidUserError(
        val message: String,
    ) : RegisterChildViewState()

    /** Fired when the user has successfully completed registration. */
    object RegistrationSuccessful : RegisterChildViewState()
}
