/*
 * Coroutine exception handler. Each Exception is offered to the optional callback, and
 * handleCommonException runs unless that callback returns false. Throwables that are not
 * Exceptions are rethrown, so Errors are not handled here.
 */
package com.ixrovel.fisherprice.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LaunchErrorHandlerElement2(key: CoroutineContext.Key<CoroutineExceptionHandler>,
                              private val onHandledException: ((Throwable) -> Boolean)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when(exception) {
            is Exception -> {
                // Run custom exception handler function. If not defined - it returns true
                onHandledException?.invoke(exception).let {
                    // The missing-callback case gives null, which turns into true, so notifying is
                    // the default.
                    it ?: true
                } .let { shouldNotify ->
                    if (shouldNotify) {
                        handleCommonException(exception)
                    }
                }
            }
            else -> throw exception
        }
    }
}
