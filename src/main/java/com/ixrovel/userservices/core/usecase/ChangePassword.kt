/*
 * Changes the signed-in parent's password through the repository, then re-authenticates with the
 * new one. Known storage error codes become ChangePasswordError values in the Either. A network
 * failure becomes a NotAuthenticatedException, and any unmapped storage error is rethrown.
 */
package com.ixrovel.userservices.core.usecase

import com.apollographql.apollo.exception.ApolloNetworkException
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.parent.Password
import com.ixrovel.userservices.core.usecase.error.ChangePasswordError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

class ChangePassword(val parentRepository: ParentRepository) {

    suspend operator fun invoke(previous: String, proposed: String): Either<ChangePasswordError, Unit> {
        try {
            val previousPassword = Password(previous)
            val proposedPassword = Password(proposed)
            parentRepository.changePassword(previousPassword, proposedPassword)
            // Runs only after changePassword has returned, so the session is renewed with the
            // password now in effect.
            parentRepository.reAuthenticateWith(proposedPassword)
        } catch (e: ApolloNetworkException) {
            throw UserServicesException.NotAuthenticatedException()
        } catch (e: StorageException) {
            return e.map<Either<ChangePasswordError, Unit>>()
                .inCase("ERR_REQUEST_LIMIT_EXCEED") { Either.Factory.error(ChangePasswordError.TooManyTriesError) }
                .inCase("ERR_VALIDATION_PREVIOUS_PASSWORD", "ERR_INVALID_USERNAME_OR_PASSWORD") { Either.Factory.error(ChangePasswordError.WrongPreviousPasswordError) }
                .inCaseStartWith("ERR_VALIDATION") { Either.Factory.error(ChangePasswordError.ValidationError(ChangePasswordError.run { e.asValidationRules() })) }
                .singleOrDefault { throw e }
        }
        return Either.Factory.content(Unit)
    }
}
