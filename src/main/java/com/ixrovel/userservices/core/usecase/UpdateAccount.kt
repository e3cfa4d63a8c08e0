/*
 * Updates the signed-in parent's account data and reports bad input as typed validation errors
 * instead of exceptions. The current parent is read before updateAccount runs. Local format
 * exceptions become phone or email rule errors. Storage error codes are sorted into a unique-email
 * error, a generic validation error or a rethrow.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.parent.InvalidPhoneNumberException
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.usecase.error.UpdateAccountError
import com.ixrovel.userservices.core.usecase.error.asApiValidationUnknown

class UpdateAccount(
    private val userRepository: ParentRepository
) {
    suspend operator fun invoke(data: ParentData.Update): Either<UpdateAccountError, Unit> {
        try {
            userRepository.current()
            userRepository.updateAccount(data)
        } catch (e: InvalidPhoneNumberException) {
            return Either.error(
                UpdateAccountError.ValidationError(
                    UpdateAccountError.ValidationRule.PhoneHasWrongFormat
                )
            )
        } catch (e: IllegalArgumentException) {
            return Either.error(
                UpdateAccountError.ValidationError(
                    UpdateAccountError.ValidationRule.EmailHasWrongFormat
                )
            )
        } catch (e: StorageException) {
            return e.map<Either<UpdateAccountError, Unit>>()
                .inCase("ERR_VALIDATION_UNIQUE_EMAIL") {
                    Either.error(UpdateAccountError.EmailNotUniqueError(it.message))
                }
                .inCaseStartWith("ERR_VALIDATION") {
                    Either.error(UpdateAccountError.ValidationError(it.asApiValidationUnknown()))
                }
                .singleOrDefault { throw e }
        }
        return Either.content(Unit)
    }
}
