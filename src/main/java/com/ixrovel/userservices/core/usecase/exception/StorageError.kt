/*
 * Storage failures; running out of space is the only case.
 */
package com.ixrovel.userservices.core.usecase.exception

sealed class StorageError {
    object OutOfSpaceError : StorageError()
}
