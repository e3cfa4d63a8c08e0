/*
 * Models the ways creating an account can fail: the email is not unique, or validation broke one
 * or more rules. The companion's extension turns a StorageException into validation rules. It
 * pairs each known password error code with its own rule, sends any other ERR_VALIDATION_ code to
 * ApiValidationUnknown, and throws IllegalArgumentException for anything else.
 */
package com.ixrovel.userservices.core.usecase.error

import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException

sealed class CreateAccountError {

    data class EmailNotUniqueError(val message: String) : CreateAccountError()

    data class ValidationError(val brokenRules: List<ValidationRule>) : CreateAccountError() {
        /**
         * Wraps a single broken rule in a one-element list, so callers reporting one rule need not
         * build the list themselves.
         */
        constructor(brokenRule: ValidationRule) : this(listOf(brokenRule))
    }

    sealed class ValidationRule {
    //Add object and data class in each when inCase or inCaseStartWith
        data class ApiValidationUnknown(val cause : String, val message: String) : ValidationRule()

        data class PasswordMinimumLength(val message: String) : ValidationRule()
        data class PasswordNeedLowerCase(val message: String) : ValidationRule()
        data class PasswordNeedUpperCase(val message: String) : ValidationRule()
        data class PasswordNeedNumbers(val message: String) : ValidationRule()
        data class PasswordNeedSpecialSymbol(val message: String) : ValidationRule()

        data class PasswordHasUnknownSymbol(val message: String) : ValidationRule()
        /**
         * These format rules carry no message, so they are singletons rather than data classes.
         */
        object EmailHasWrongFormat : ValidationRule()
        object PhoneHasWrongFormat : ValidationRule()
    }

    companion object {
        /**
         * Each exact code below also starts with ERR_VALIDATION_, so the prefix case would match
         * it as well; that prefix case is placed last in the chain. The type argument
         * ValidationRule lets every branch, whether it carries only a message or also a cause,
         * share one result type.
         */
        internal fun StorageException.asValidationRules() = map<ValidationRule>()
            .inCase("ERR_VALIDATION_MINIMUM_LENGTH")
            { ValidationRule.PasswordMinimumLength(it.message) }

            .inCase("ERR_VALIDATION_REQUIRE_LOWERCASE")
            { ValidationRule.PasswordNeedLowerCase(it.message) }

            .inCase("ERR_VALIDATION_REQUIRE_UPPERCASE")
            { ValidationRule.PasswordNeedUpperCase(it.message) }

            .inCase("ERR_VALIDATION_REQUIRE_NUMBERS")
            { ValidationRule.PasswordNeedNumbers(it.message) }

            .inCase("ERR_VALIDATION_REQUIRE_SYMBOLS")
            { ValidationRule.PasswordNeedSpecialSymbol(it.message) }

            .inCase("ERR_VALIDATION_ALLOWED_SYMBOLS")
            { ValidationRule.PasswordHasUnknownSymbol(it.message) }

            .inCaseStartWith("ERR_VALIDATION_")
            // Any other validation code falls back to the unknown rule
            { ValidationRule.ApiValidationUnknown(it.cause, it.message) }

            .whenNoMatching { throw IllegalArgumentException("Unknown error $it") }
            .all()
    }
}
