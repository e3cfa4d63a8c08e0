/*
 * Log-in failures as data-free singletons, so callers can match each case exhaustively with when.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class LogInError {
    object MalformedEmailError : LogInError()
    object EmptyPasswordError : LogInError()
    object NoAccountError : LogInError()
    object InvalidPasswordError : LogInError()
    object SwaInvalidPasswordError : LogInError()
    object MandatoryPasswordResetError : LogInError()
}
