/*
 * Stand-in for the Embrace monitoring SDK (not served by any registry reached here).
 * A plain stand-in that lets the app's code run: it keeps the user fields and writes each log call
 * to the Android log; it sends nothing anywhere. Only the members the app calls.
 */
package io.embrace.android.embracesdk

import android.content.Context
import android.util.Log
import java.util.UUID

class Embrace private constructor() {

    var isStarted = false
        private set
    val deviceId: String = UUID.randomUUID().toString()
    var userIdentifier: String? = null
        private set
    var username: String? = null
        private set
    var userEmail: String? = null
        private set

    fun start(context: Context) {
        isStarted = true
    }

    fun logBreadcrumb(message: String) = log(Log.DEBUG, message)
    fun logInfo(message: String, properties: Map<String, Any>? = null) = log(Log.INFO, message, properties)
    fun logWarning(message: String, properties: Map<String, Any>? = null) = log(Log.WARN, message, properties)
    fun logError(message: String) = log(Log.ERROR, message)
    fun logError(throwable: Throwable, properties: Map<String, Any>?) =
        log(Log.ERROR, throwable.message ?: throwable.toString(), properties)

    fun logError(throwable: Throwable, message: String, properties: Map<String, Any>?, allowScreenshot: Boolean) =
        log(Log.ERROR, "$message: $throwable", properties)

    fun setUserIdentifier(id: String?) { userIdentifier = id }
    fun clearUserIdentifier() { userIdentifier = null }
    fun setUsername(name: String?) { username = name }
    fun clearUsername() { username = null }
    fun setUserEmail(email: String?) { userEmail = email }
    fun clearUserEmail() { userEmail = null }

    private fun log(priority: Int, message: String, properties: Map<String, Any>? = null) {
        Log.println(priority, "Embrace", if (properties == null) message else "$message $properties")
    }

    companion object {
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
