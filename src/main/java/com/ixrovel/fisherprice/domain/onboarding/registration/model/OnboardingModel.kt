/*
 * Builds the registration, child and password-change form in formData: each validate call asks the
 * Validator, keeps the value only when the result is Ok, blanks it otherwise and returns the
 * result. The is...FilledOut checks read that form, and register, saveParent, saveChild and
 * changePassword send whatever it holds to UserRepository. validatePassword must run before
 * validatePasswordMatch, which reads the stored password.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

import com.ixrovel.fisherprice.domain.onboarding.AppUrlsRepository
import com.ixrovel.fisherprice.domain.user.InvalidUsernameException
import com.ixrovel.fisherprice.domain.user.PasswordException
import com.ixrovel.fisherprice.domain.user.SaveParentResult
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.domain.user.ValidationException
import java.util.Date

class OnboardingModel(
    private val formValidator: Validator,
    private val appUrlsRepository: AppUrlsRepository,
    private val userRepository: UserRepository,
    ) {

    var invalidEmailError: InvalidEmailError? = null

    var formData = RegistrationFormData.EMPTY

    /**
     * Sends oldPassword and password as formData holds them, which are blank if their last
     * validation failed.
     */
    @Throws(PasswordException::class)
    suspend fun changePassword() =
        userRepository.changePassword(formData.oldPassword, formData.password)

    fun getForm() = formData

    /**
     * Returns a copy, so formData keeps its passwords; oldPassword is not cleared in the copy.
     */
    fun getFormWithoutPassword() = formData.copy(password = "", passwordConfirm = "")

    /**
     * Replaces the whole form, discarding anything validated so far; a null result resets it to
     * EMPTY.
     */
    suspend fun getSavedRegistrationData() {
        formData = userRepository.getRegistrationData() ?: RegistrationFormData.EMPTY
    }

    fun getTermsUrl() = appUrlsRepository.getTermsAndConditionsUrl()

    fun isChildAgeFormFilledOut() = formData.isChildAgeFilledOut

    fun isChildFormFilledOut() = formData.isChildDataFilledOut

    fun isOldPasswordFilledOut() = formData.isOldPasswordFilledOut

    fun isParentProfileFilledOut() = formData.isParentProfileFilledOut

    fun isPasswordFilledOut() = formData.isPasswordFilledOut

    @Throws(InvalidUsernameException::class, ValidationException::class)
    suspend fun register() = userRepository.register(formData)

    suspend fun saveChild() = userRepository.saveChild(formData)

    suspend fun saveParent(): SaveParentResult = userRepository.saveParent(formData)

    fun setNotifyOfUpdates(notifyOfUpdates: Boolean) {
        formData = formData.copy(notifyOfUpdates = notifyOfUpdates)
    }

    fun validateBirthday(birthday: Date): RegistrationValidationResult {
        val birthdayValidation = formValidator.validateBirthday(birthday)
        // The argument is never null, so with FormValidator this returns only BirthdayFuture or
        // BirthdayOK; a future date stores null.
        formData = formData.copy(childBirthday = if (birthdayValidation !is RegistrationValidationResult.Ok) null else birthday)
        return birthdayValidation
    }

    fun validateChildName(name: String): RegistrationValidationResult {
        val childNameValidation = formValidator.validateName(name)
        // Stores the trimmed name, unlike the password and e-mail fields, which keep the input as
        // typed.
        formData = formData.copy(childName = if (childNameValidation is RegistrationValidationResult.Ok) name.trim() else "")
        return childNameValidation
    }

    fun validateEmail(email: String): RegistrationValidationResult {
        val emailValidation = formValidator.validateEmail(email)
        // Unlike LoginModel, the e-mail is validated without trimming, so surrounding spaces are
        // checked as part of the address.
        formData = formData.copy(email = if (emailValidation !is RegistrationValidationResult.Ok) "" else email)
        return emailValidation
    }

    fun validateOldPassword(password: String): RegistrationValidationResult {
        // With FormValidator only emptiness is checked, since this is the current password.
        val oldPasswordValidation = formValidator.validatePassword(password, isCurrentPassword = true)
        formData = formData.copy(oldPassword = if (oldPasswordValidation !is RegistrationValidationResult.Ok) "" else password)
        return oldPasswordValidation
    }

    fun validateParentName(parentName: String): RegistrationValidationResult {
        val parentNameValidation = formValidator.validateName(parentName)
        formData = formData.copy(parentName = if (parentNameValidation is RegistrationValidationResult.Ok) parentName.trim() else "")
        return parentNameValidation
    }

    fun validatePassword(password: String): RegistrationValidationResult {
        val passwordValidation = formValidator.validatePassword(password)
        formData = formData.copy(password = if (passwordValidation !is RegistrationValidationResult.Ok) "" else password)
        return passwordValidation
    }

    fun validatePasswordMatch(passwordConfirm: String): RegistrationValidationResult {
        // Compared with the stored formData.password: if that is "" (e.g. validatePassword
        // failed), FormValidator gives a non-blank confirmation PasswordFormat, since "" trims to
        // length 0 < 8.
        val passwordMatchValidation = formValidator.validatePasswordMatch(formData.password, passwordConfirm)
        formData = formData.copy(passwordConfirm = if (passwordMatchValidation !is RegistrationValidationResult.Ok) "" else passwordConfirm)
        return passwordMatchValidation
    }
}
