/*
 * Builds HomerEvent values and dispatches them; the first overload runs inline and drops any
 * exception, the second launches into the caller's scope.
 */
package com.ixrovel.fisherprice.analytics

import com.ixrovel.analytics.HomerEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun dispatch(event: () -> HomerEvent) {
    runCatching { event().dispatch() }
}

fun dispatch(scope: CoroutineScope, event: suspend () -> HomerEvent) {
    runCatching {
        scope.launch {
            // Only building the event moves to Dispatchers.Default; dispatch itself runs in the
            // scope's context.
            withContext(Dispatchers.Default) { event() }.dispatch()
        }
    }
}
