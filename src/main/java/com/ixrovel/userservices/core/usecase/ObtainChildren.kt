/*
 * Streams every child list from the repository, turning ApolloNetworkException into
 * NotAuthenticatedException and rethrowing other failures unchanged; invoke returns only the first
 * list.
 */
package com.ixrovel.userservices.core.usecase

import com.apollographql.apollo.exception.ApolloNetworkException
import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class ObtainChildren(private val childrenRepository: ChildrenRepository) {
  private fun Throwable.toDomainException(): Throwable = when (this) {
    is ApolloNetworkException -> UserServicesException.NotAuthenticatedException()
    else -> this
  }

  fun flow(): Flow<List<Child>> = childrenRepository.obtainAll().catch { error ->
    throw error.toDomainException()
  }

  /**
   * An empty completed flow makes first() throw NoSuchElementException, which is not caught.
   */
  suspend operator fun invoke(): List<Child> = flow().first()
}
