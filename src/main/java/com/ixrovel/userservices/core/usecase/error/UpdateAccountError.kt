/*
 * Closed set of account-update failures: a non-unique email with its message, or a validation
 * error wrapping one broken rule.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class UpdateAccountError
{
    // These rules are not UpdateAccountError subtypes; they reach callers only inside
    // ValidationError.
    sealed class ValidationRule
    {
        data class ApiValidationUnknown(
            val cause: String,
            val message: String,
        ) : ValidationRule()

        object EmailHasWrongFormat : ValidationRule()
        object PhoneHasWrongFormat : ValidationRule()
    }
    data class EmailNotUniqueError(val message: String) : UpdateAccountError()
    data class ValidationError(
        val brokenRule: ValidationRule,
    ) : UpdateAccountError()
}
