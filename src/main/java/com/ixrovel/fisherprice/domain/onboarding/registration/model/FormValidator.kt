/*
 * Maps each onboarding form input to a RegistrationValidationResult; each method is a when whose
 * first matching branch wins, so branch order decides which error is reported. It keeps no state.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

import android.util.Patterns
import java.util.Date
import java.util.regex.Pattern

class FormValidator : Validator {

    companion object {
        // Rejects e-mails containing two consecutive dots
        val CONSECUTIVE_DOTS_PATTERN: Pattern = Pattern.compile("^(?!.*?\\.\\.).*?$")
    }

    override fun validateBirthday(birthday: Date?) = when {
        birthday == null -> RegistrationValidationResult.BirthdayEmpty
        // Compared in epoch milliseconds, so the current instant itself is accepted.
        birthday.time > System.currentTimeMillis() -> RegistrationValidationResult.BirthdayFuture
        else -> RegistrationValidationResult.BirthdayOK
    }

    override fun validateEmail(email: String) = when {
        // Blank first, so "   " gives EmailEmpty, not EmailFormat.
        email.isBlank() -> RegistrationValidationResult.EmailEmpty
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> RegistrationValidationResult.EmailFormat
        !CONSECUTIVE_DOTS_PATTERN.matcher(email).matches() -> RegistrationValidationResult.EmailFormat
        else -> RegistrationValidationResult.EmailOK
    }

    override fun validateName(name: String) = when {
        name.isBlank() -> RegistrationValidationResult.NameEmpty
        // "Ann Lee" gives NameSpaces; a tab or digit gives NameNonLetters.
        name.contains(' ') -> RegistrationValidationResult.NameSpaces
        name.map { it.isLetter() }.any{ !it } -> RegistrationValidationResult.NameNonLetters
        else -> RegistrationValidationResult.NameOK
    }

    override fun validatePassword(password: String, isCurrentPassword: Boolean) = when {
        // A current password only has to be non-empty; the rules below apply only to new
        // passwords, e.g. "abcdefg" fails with PasswordFormat (7 < 8).
        password.isEmpty() -> RegistrationValidationResult.PasswordEmpty
        !isCurrentPassword && password.isBlank() -> RegistrationValidationResult.PasswordBlank
        !isCurrentPassword && password.length != password.trim().length -> RegistrationValidationResult.PasswordWithFinalBlank
        !isCurrentPassword && password.length < 8 -> RegistrationValidationResult.PasswordFormat
        else -> RegistrationValidationResult.PasswordOK
    }

    override fun validatePasswordMatch(password: String, passwordConfirm: String) = when {
        passwordConfirm.isEmpty() -> RegistrationValidationResult.PasswordConfirmEmpty
        passwordConfirm.isBlank() -> RegistrationValidationResult.PasswordConfirmBlank
        // The password itself is re-checked before equality: a space anywhere gives
        // PasswordWithFinalBlank, even if the confirmation is identical.
        password.contains(" ") -> RegistrationValidationResult.PasswordWithFinalBlank
        password.trim().length < 8 -> RegistrationValidationResult.PasswordFormat
        password != passwordConfirm -> RegistrationValidationResult.PasswordMismatch
        else -> RegistrationValidationResult.PasswordMatch
    }
}
