/*
 * Closed set of states a profile screen can be put in: loaded form data, save-button toggling,
 * save and load outcomes, error messages and form validation results, each a ProfileViewState
 * subtype of UIState.
 */
package com.ixrovel.fisherprice.ui.profile

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.UIState

sealed class ProfileViewState : UIState() {
    object NetworkError : ProfileViewState()
    data class ProfileData(val profileData: RegistrationFormData) : ProfileViewState()
    data class SaveEnabled(val enabled: Boolean): ProfileViewState()
    object DataSaved: ProfileViewState()
    object DataSaveError: ProfileViewState()
    object ProfileDataError : ProfileViewState()
    /**
     * Unlike the data classes, these plain classes compare by identity, so two instances with
     * equal messages are not equal.
     */
    class InvalidUserError(val message: String) : ProfileViewState()
    class PasswordSaveError(val message: String) : ProfileViewState()
    class FormValidationResult(val result: RegistrationValidationResult) :
        ProfileViewState()
}
