/*
 * Creates one child through the children repository, then syncs it only if a current parent can be
 * fetched; otherwise the child stays uncommitted. Storage failures and cancellation both discard
 * uncommitted children first, then an ERR_UNKNOWN storage error becomes a field validation error,
 * any other storage error is rethrown, and cancellation becomes a CancellationError value.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.usecase.error.CreateChildError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CreateChild(val userRepository: ParentRepository, val childrenRepository: ChildrenRepository) {
    suspend operator fun invoke(data: ChildData.Create): Either<CreateChildError, Unit> {

        try {
            childrenRepository.createChildren(listOf(data))
            // Runs only after createChildren succeeds, and a NotAuthenticatedException inside it
            // is swallowed, so an unauthenticated caller still gets content.
            commitChildrenIfUserIsAuthenticated()
            return Either.content(Unit)
        } catch (storageException: StorageException) {
            // The discard happens before the mapping, so even a rethrown storage error leaves no
            // uncommitted children behind.
            childrenRepository.discardUncommittedChildren()
            return storageException.map<Either<CreateChildError, Unit>>()
                .inCase("ERR_UNKNOWN") { Either.error(CreateChildError.FieldValidationError(it.message)) }
                .singleOrDefault { throw storageException }
        } catch (cancel: CancellationException) {
            // NonCancellable lets this suspending discard run although the coroutine is already
            // cancelled.
            withContext(NonCancellable) { childrenRepository.discardUncommittedChildren() }
            return Either.error(CreateChildError.CancellationError(cancel.message ?: "cancelled"))
        }
    }

    suspend fun commitChildrenIfUserIsAuthenticated() {
        try {
            // The result is unused; this call only acts as an authentication check, and if it
            // throws NotAuthenticatedException the sync is skipped.
            userRepository.current()
            childrenRepository.syncChildren()
        } catch (exception: UserServicesException.NotAuthenticatedException) {
            // children stay uncommitted while the user is not authenticated
        }
    }

}
