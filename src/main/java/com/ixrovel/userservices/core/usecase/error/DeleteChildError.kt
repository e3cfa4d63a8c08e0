/*
 * The one way child deletion can fail: an invalid child id.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class DeleteChildError {
    object InvalidChildIdError : DeleteChildError()
}
