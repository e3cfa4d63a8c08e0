/*
 * Handles failures of the coroutine that loads items, offering each RuntimeException first to an
 * optional callback and then to a common handler. Errors and checked exceptions are rethrown
 * untouched. The factory function wires handleCommonException in as the common handler, so callers
 * pass only the optional callback.
 */
package com.ixrovel.fisherprice.ui.justforyou

import com.ixrovel.fisherprice.ui.handleCommonException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("FunctionName")
inline fun GetItemsExceptionHandler(noinline onHandledException: ((ex: RuntimeException) -> Boolean)?): GetItemsExceptionHandler {
    return GetItemsExceptionHandler(onHandledException, { ex -> handleCommonException(ex) })
}

class GetItemsExceptionHandler(
    private val onHandledException: ((ex: RuntimeException) -> Boolean)?,
    private val onCommonException: (ex: RuntimeException) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, originalException: Throwable) {
        // Only runtime exceptions are handled here; anything else is rethrown.
        when (originalException) {
            !is Exception -> throw originalException
            !is RuntimeException -> throw originalException
        }
        originalException as RuntimeException

        // A null callback yields null, which is not false, so the common handler still runs; only
        // an explicit false return skips it.
        if (onHandledException?.invoke(originalException) != false) {
            onCommonException.invoke(originalException)
        }
    }
}
