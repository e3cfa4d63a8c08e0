package com.ixrovel.userservices.core.usecase.exception

/**
 * Failures the user services report beside the use-case errors: no signed-in user, local storage
 * failures and network failures.
 */
sealed class UserServicesException : RuntimeException() {
    class NotAuthenticatedException : UserServicesException()
    class InternalStorageException(val error: StorageError) : UserServicesException()
    class NetworkingException(val error: NetworkingError) : UserServicesException()
}
