package com.ixrovel.fisherprice.common.extensions

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Logs any failure through Timber and returns null instead of rethrowing it; a cancellation is
 * thrown again, so the cancelled caller stops.
 */
fun <T> Result<T>.withLoggedException(): T? {
    exceptionOrNull()?.let { if (it is CancellationException) throw it }
    exceptionOrNull()?.also { e -> Timber.e(e) }

    return if (isFailure) {
        null
    } else {
        getOrNull()
    }
}
