/*
 * Keeps the forgot-password e-mail in formData, storing it only when the validator accepts it and
 * blanking it otherwise.
 */
package com.ixrovel.fisherprice.domain.onboarding.login.model

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.domain.onboarding.registration.model.Validator
import com.ixrovel.fisherprice.ui.onboarding.login.LoginFormData

class ForgotPasswordModel(
    private val formValidator: Validator,
) {

    var formData = LoginFormData.EMPTY
        private set

    fun validateEmail(email: String): RegistrationValidationResult {
        val emailValidation = formValidator.validateEmail(email)
        // Input is checked and stored untrimmed; a failure wipes any earlier valid e-mail.
        formData = formData.copy(email = if (emailValidation !is RegistrationValidationResult.Ok) "" else email)
        return emailValidation
    }
}
