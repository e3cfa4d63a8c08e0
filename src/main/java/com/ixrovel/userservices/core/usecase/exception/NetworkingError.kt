/*
 * Network failures: no connectivity, or an HTTP status in code.
 */
package com.ixrovel.userservices.core.usecase.exception

sealed class NetworkingError {
    object NoConnectivityError : NetworkingError()
    data class HttpError(val code: Int) : NetworkingError()
}
