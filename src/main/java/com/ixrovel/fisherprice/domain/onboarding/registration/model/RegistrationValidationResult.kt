/*
 * Lists every outcome a registration check can report, one singleton object per outcome. The Ok
 * and Fail marker interfaces let callers sort any result into success or failure with an is check,
 * without naming each object.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

sealed class RegistrationValidationResult {
    /**
     * Ok and Fail declare no members and act only as tags; each object below implements exactly
     * one of them.
     */
    interface Ok
    interface Fail

    object NameOK: RegistrationValidationResult(), Ok
    object EmailOK: RegistrationValidationResult(), Ok
    object OldPasswordOK: RegistrationValidationResult(), Ok
    object PasswordOK: RegistrationValidationResult(), Ok
    object PasswordMatch: RegistrationValidationResult(), Ok
    object BirthdayOK: RegistrationValidationResult(), Ok
    /**
     * These two count as Ok results, so an is Ok check lets them through like any other passing
     * result.
     */
    object OldPasswordUnchanged: RegistrationValidationResult(), Ok
    object PasswordsUnchanged: RegistrationValidationResult(), Ok

    /**
     * Because the class is sealed, adding an object here makes every exhaustive when over results
     * without an else branch fail to compile until it handles the new case.
     */
    object NameEmpty : RegistrationValidationResult(), Fail
    object NameSpaces : RegistrationValidationResult(), Fail
    object NameNonLetters : RegistrationValidationResult(), Fail

    object EmailEmpty: RegistrationValidationResult(), Fail
    object EmailInvalid: RegistrationValidationResult(), Fail
    object EmailFormat: RegistrationValidationResult(), Fail

    object PasswordEmpty: RegistrationValidationResult(), Fail
    object PasswordBlank: RegistrationValidationResult(), Fail
    object PasswordFormat: RegistrationValidationResult(), Fail
    object PasswordWithFinalBlank: RegistrationValidationResult(), Fail
    object PasswordMismatch: RegistrationValidationResult(), Fail
    object PasswordConfirmEmpty: RegistrationValidationResult(), Fail
    object PasswordConfirmBlank: RegistrationValidationResult(), Fail

    object BirthdayEmpty: RegistrationValidationResult(), Fail
    object BirthdayFuture: RegistrationValidationResult(), Fail
}
