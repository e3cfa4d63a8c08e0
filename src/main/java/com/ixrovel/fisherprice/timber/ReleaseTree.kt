/*
 * Routes Timber log calls to Embrace by priority: debug becomes breadcrumbs, info and warning
 * become matching Embrace logs, and error becomes error logs. Verbose and assert calls are
 * dropped. The vararg overload sends a leading map argument as properties and otherwise hands off
 * to Timber's own formatting.
 */
package com.ixrovel.fisherprice.timber

import android.util.Log
import io.embrace.android.embracesdk.Embrace
import timber.log.Timber

/**
 * Timber tree that forwards log calls to Embrace.
 */
class ReleaseTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val embrace = Embrace.getInstance()
        when (priority) {
            Log.DEBUG -> {
                embrace.logBreadcrumb(message)
            }
            Log.INFO -> {
                embrace.logInfo(message)
            }
            Log.WARN -> {
                embrace.logWarning(message)
            }
            Log.ERROR -> {
                if (throwable == null) {
                    embrace.logError(message)
                } else {
                    // With a throwable present, its toString is also attached as the "Error"
                    // property.
                    embrace.logError(throwable, message, mutableMapOf("Error" to throwable.toString()), true)
                }
            }
        }
    }

    override fun log(priority: Int, message: String?, vararg args: Any?) {
        val embrace = Embrace.getInstance()

        // A mutable map as the first argument is sent to Embrace as properties
        val properties = args.getOrNull(0) as? MutableMap<String, Any> ?: run {
            // Without a map, Timber's base implementation formats the message with args and
            // reaches the four-argument log above, so the same priority mapping applies.
            super.log(priority, message, *args); return@log
        }

        when (priority) {
            Log.DEBUG -> {
                message?.let { embrace.logBreadcrumb(it) }
            }
            Log.INFO -> {
                message?.let { embrace.logInfo(it, properties) }
            }
            Log.WARN -> {
                message?.let { embrace.logWarning(it, properties) }
            }
            Log.ERROR -> {
                // Unlike the other branches, this one runs even when message is null, wrapping it
                // in a new Throwable.
                embrace.logError(Throwable(message), properties)
            }
        }
    }
}
