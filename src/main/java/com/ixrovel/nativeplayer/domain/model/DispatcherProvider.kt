/*
 * Each method returns the matching kotlinx Dispatchers value by default, and an implementer may
 * override any of them to supply another dispatcher.
 */
package com.ixrovel.nativeplayer.domain.model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun main(): CoroutineDispatcher = Dispatchers.Main
}
