/*
 * Declares the per-field checks for a registration form, each returning one
 * RegistrationValidationResult that callers can test against Ok or Fail.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

import java.util.Date

interface Validator {
    fun validateName(name: String): RegistrationValidationResult
    fun validateEmail(email: String): RegistrationValidationResult
    /**
     * isCurrentPassword defaults to false, so callers may omit it.
     */
    fun validatePassword(
        password: String,
        isCurrentPassword: Boolean = false
    ): RegistrationValidationResult
    fun validatePasswordMatch(password: String, passwordConfirm: String): RegistrationValidationResult
    /**
     * birthday is nullable, matching the optional childBirthday in RegistrationFormData.
     */
    fun validateBirthday(birthday: Date?): RegistrationValidationResult
}
