package com.ixrovel.userservices.core.usecase

import com.apollographql.apollo.exception.ApolloNetworkException
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ObtainParent(
    private val userRepository: ParentRepository,
) {
    fun flow(): Flow<Parent> {
        return userRepository.currentFlow()
            .onEach {
                // A null emission means there is no parent, so throwing here ends the flow instead
                // of letting mapNotNull drop the value silently.
                if (it == null)
                    throw UserServicesException.NotAuthenticatedException()
            }
            .mapNotNull { it }
            .catch { throw toDomainException(it) }
    }

    suspend operator fun invoke(): Parent {
        try {
            return userRepository.current()
        } catch (exception: Throwable) {
            throw toDomainException(exception)
        }
    }

    /**
     * Network failures become NotAuthenticatedException, and so do storage errors coded
     * ERR_NOT_FOUND or ERR_UNKNOWN; other storage codes and every other throwable are returned
     * unchanged.
     */
    fun toDomainException(exception: Throwable): Throwable = when (exception) {
        is ApolloNetworkException -> UserServicesException.NotAuthenticatedException()
        is StorageException -> exception.map<Throwable>()
            .inCase("ERR_NOT_FOUND", "ERR_UNKNOWN")
            { UserServicesException.NotAuthenticatedException() }
            .singleOrDefault { exception }
        else -> exception
    }
}
