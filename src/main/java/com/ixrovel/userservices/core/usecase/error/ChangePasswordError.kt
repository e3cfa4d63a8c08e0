/*
 * Models the ways a password change can fail as a closed hierarchy: too many tries, a wrong
 * previous password, or a validation failure that carries the list of broken rules. Each
 * validation rule keeps the message text, and an unrecognised validation code also keeps its
 * cause. The companion converts a StorageException into those rules, so a caller can wrap the
 * result in ValidationError.
 */
package com.ixrovel.userservices.core.usecase.error

import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException

sealed class ChangePasswordError {

    /**
     * These cases carry no data, so each is a singleton and compares by identity.
     */
    object TooManyTriesError : ChangePasswordError()
    object WrongPreviousPasswordError : ChangePasswordError()
    data class ValidationError(val brokenRules: List<ValidationRule>) : ChangePasswordError()

    sealed class ValidationRule {
        data class PasswordMinimumLength(val message: String) : ValidationRule()
        data class PasswordNeedLowerCase(val message: String) : ValidationRule()
        data class PasswordNeedUpperCase(val message: String) : ValidationRule()
        data class PasswordNeedNumbers(val message: String) : ValidationRule()
        data class PasswordNeedSpecialSymbol(val message: String) : ValidationRule()
        data class PasswordHasUnknownSymbol(val message: String) : ValidationRule()
        /**
         * This is the catch-all rule for validation codes that have no dedicated class.
         */
        data class ApiValidationUnknown(val cause: String, val message: String) : ValidationRule()
    }

    /**
     * The extension is internal, so only this module can use it; the no-match branch throws
     * IllegalArgumentException built from the exception's text.
     */
    companion object {
        // Known validation codes map to their rule; other ERR_VALIDATION_ codes become ApiValidationUnknown.
        internal fun StorageException.asValidationRules(): List<ValidationRule> =
            map<ValidationRule>()
                .inCase("ERR_VALIDATION_MINIMUM_LENGTH") { e -> ValidationRule.PasswordMinimumLength(e.message) }
                .inCase("ERR_VALIDATION_REQUIRE_LOWERCASE") { e -> ValidationRule.PasswordNeedLowerCase(e.message) }
                .inCase("ERR_VALIDATION_REQUIRE_UPPERCASE") { e -> ValidationRule.PasswordNeedUpperCase(e.message) }
                .inCase("ERR_VALIDATION_REQUIRE_NUMBERS") { e -> ValidationRule.PasswordNeedNumbers(e.message) }
                .inCase("ERR_VALIDATION_REQUIRE_SYMBOLS") { e -> ValidationRule.PasswordNeedSpecialSymbol(e.message) }
                .inCase("ERR_VALIDATION_ALLOWED_SYMBOLS") { e -> ValidationRule.PasswordHasUnknownSymbol(e.message) }
                .inCaseStartWith("ERR_VALIDATION_") { e -> ValidationRule.ApiValidationUnknown(e.cause, e.message) }
                .whenNoMatching { e -> throw IllegalArgumentException("Unknown error $e") }
                .all()
    }
}
