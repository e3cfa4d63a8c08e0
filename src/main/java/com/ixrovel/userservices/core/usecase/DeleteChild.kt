/*
 * Deletes a child record through the children repository and reports the outcome as an Either.
 * Success yields Unit content, and a storage failure with a recognised code becomes a typed
 * DeleteChildError. Every other failure leaves invoke as an exception, so callers must handle both
 * the Either and thrown errors.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.usecase.error.DeleteChildError
import com.ixrovel.userservices.core.usecase.error.DeleteChildError.InvalidChildIdError

class DeleteChild(private val childrenRepository: ChildrenRepository) {

    /**
     * runCatching catches any Throwable from deleteChild. The repository's return value is
     * discarded, and success is always reported as content(Unit).
     */
    suspend operator fun invoke(id: ChildId): Either<DeleteChildError, Unit> =
        childrenRepository
            .runCatching { deleteChild(id) }
            .fold(
                onSuccess = { content(Unit) },
                onFailure = {
                    when (it) {
                        // Known storage error codes mean the child id was invalid; anything else is rethrown
                        is StorageException -> it.map<Either<DeleteChildError, Unit>>()
                            .inCase("ERR_NOT_FOUND", "ERR_UNKNOWN") {
                                // The type argument is given explicitly so this result matches the
                                // fold's Either<DeleteChildError, Unit> type.
                                error<DeleteChildError>(InvalidChildIdError)
                            }
                            .singleOrDefault { throw it }
                        else -> throw it
                    }
                }
            )
}
