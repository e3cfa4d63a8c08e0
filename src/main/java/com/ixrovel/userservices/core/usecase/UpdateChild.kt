/*
 * Saves changes to a child and converts the storage error code ERR_UNKNOWN into a field validation
 * error that carries the server message. Other storage errors propagate unchanged, and success
 * returns Unit.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.usecase.error.UpdateChildError

class UpdateChild(
    private val childrenRepository: ChildrenRepository
) {
    suspend operator fun invoke(data: ChildData.Update): Either<UpdateChildError, Unit> {
        try {
            childrenRepository.updateChild(data)
        } catch (e: StorageException) {
            return e.map<Either<UpdateChildError, Unit>>()
                .inCase("ERR_UNKNOWN") {
                    // The error text is kept exactly as the server sent it.
                    Either.error(UpdateChildError.FieldValidationError(it.message))
                }.singleOrDefault { throw e }
        }

        return Either.content(Unit)
    }
}
