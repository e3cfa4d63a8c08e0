/*
 * Fetching a child fails only as an invalid child id.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class ObtainChildError {
    object InvalidChildIdError : ObtainChildError()
}
