package com.ixrovel.fisherprice.common.extensions

import timber.log.Timber

/**
 * Logs any failure through Timber and returns null instead of rethrowing it.
 */
fun <T> Result<T>.withLoggedException(): T? {
    exceptionOrNull()?.also { e -> Timber.e(e) }

    return if (isFailure) {
        null
    } else {
        getOrNull()
    }
}
