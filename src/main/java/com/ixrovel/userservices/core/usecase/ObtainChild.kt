/*
 * Reads the current child, or a child by id, from the children repository, offered both as a flow
 * and as a suspend call that takes only the first emission. The id path wraps each child as Either
 * content and turns mapped storage failures into an error value.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.usecase.error.ObtainChildError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ObtainChild(private val childrenRepository: ChildrenRepository) {
  /**
   * ERR_NOT_FOUND and ERR_UNKNOWN map to InvalidChildIdError; otherwise the default block rethrows
   * this StorageException, which then escapes the catch in flow(id).
   */
  private fun StorageException.mapError(): ObtainChildError = map<ObtainChildError>()
    .inCase("ERR_NOT_FOUND", "ERR_UNKNOWN") { ObtainChildError.InvalidChildIdError }
    .singleOrDefault { throw this }

  fun flow(): Flow<Child?> = childrenRepository.obtainCurrent()

  /**
   * Only NoSuchElementException becomes null; any other failure from the flow propagates to the
   * caller.
   */
  suspend operator fun invoke(): Child? = try {
    // first() throws NoSuchElementException when the flow completes without emitting; an emitted
    // null is returned as is.
    flow().first()
  } catch (e: NoSuchElementException) {
    null
  }

  fun flow(id: ChildId): Flow<Either<ObtainChildError, Child>> =
    childrenRepository.obtainById(id)
      .map<Child, Either<ObtainChildError, Child>> { content(it) }
      .catch { e ->
        // Only storage failures are turned into an error value; any other failure is rethrown.
        if (e is StorageException) {
          emit(error(e.mapError()))
        } else {
          throw e
        }
      }

  /**
   * An empty flow makes first() throw NoSuchElementException here, which, unlike the no-argument
   * invoke, is not turned into null.
   */
  suspend operator fun invoke(id: ChildId): Either<out ObtainChildError, Child> =
    flow(id)
      .first()
      .let {
        when (it) {
          is Either.Content -> content(it.content)
          is Either.Error -> error(it.error)
        }
      }

}
