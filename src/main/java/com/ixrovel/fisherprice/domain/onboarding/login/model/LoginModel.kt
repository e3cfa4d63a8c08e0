/*
 * Builds login credentials in formData via validateEmail and validatePassword, each keeping a
 * field only when its check passes, which isFormFilledOut then reads; login and the lookups
 * delegate to the repositories.
 */
package com.ixrovel.fisherprice.domain.onboarding.login.model

import com.ixrovel.fisherprice.domain.onboarding.AppUrlsRepository
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.domain.onboarding.registration.model.Validator
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.onboarding.login.LoginFormData
import java.util.Date

class LoginModel(
    private val formValidator: Validator,
    private val appUrlsRepository: AppUrlsRepository,
    private val userRepository: UserRepository,
) {

    var formData = LoginFormData.EMPTY
        private set

    suspend fun getChildBirthDateOrDefault(): Date = userRepository.getChildBirthDateOrDefault()

    fun getTermsUrl() = appUrlsRepository.getTermsAndConditionsUrl()

    fun isFormFilledOut() = formData.isFilledOut()

    /**
     * Trimmed again because validateEmail stores the untrimmed text.
     */
    suspend fun login(email: String, password: String) {
        userRepository.logIn(email.trim(), password)
    }

    fun resetFormData() {
        formData = LoginFormData.EMPTY
    }

    fun validateEmail(email: String): RegistrationValidationResult {
        val emailValidation = formValidator.validateEmail(email.trim())
        formData = formData.copy(email = if (emailValidation !is RegistrationValidationResult.Ok) "" else email)
        return emailValidation
    }

    fun validatePassword(password: String): RegistrationValidationResult {
        // With FormValidator, isCurrentPassword = true rejects only an empty password; length and
        // spacing rules are skipped.
        val passwordValidation = formValidator.validatePassword(password, isCurrentPassword = true)
        formData = formData.copy(password = if (passwordValidation !is RegistrationValidationResult.Ok) "" else password)
        return passwordValidation
    }
}
