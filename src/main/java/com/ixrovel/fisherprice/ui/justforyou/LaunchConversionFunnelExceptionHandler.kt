/*
 * Handles failures of the coroutine that launches the conversion funnel, with the same rules as
 * the item-loading handler. It rethrows errors and checked exceptions, passes a RuntimeException
 * to an optional callback, and then to handleCommonException, which the factory wires in.
 */
package com.ixrovel.fisherprice.ui.justforyou

import com.ixrovel.fisherprice.ui.handleCommonException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("FunctionName")
inline fun LaunchConversionFunnelExceptionHandler(noinline onHandledException: ((ex: RuntimeException) -> Boolean)?): LaunchConversionFunnelExceptionHandler {
    return LaunchConversionFunnelExceptionHandler(onHandledException, { ex -> handleCommonException(ex) })
}

class LaunchConversionFunnelExceptionHandler(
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

        // A missing callback or any return other than false lets the common handler run.
        if (onHandledException?.invoke(originalException) != false) {
            onCommonException.invoke(originalException)
        }
    }
}
