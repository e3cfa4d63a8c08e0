/*
 * Sends exceptions from coroutines to app-wide handling. errorHandler builds a
 * CoroutineExceptionHandler that rethrows exceptions not of type T, lets the caller's callback act
 * first, and then passes the exception to handleCommonException unless the callback returns false.
 * launchWithCatchingException adds that handler to a launch only when onError is given.
 * handleCommonException uses the application context to send unauthenticated users to the login
 * screen with a fresh task, shows a dialog activity for networking errors, and logs then rethrows
 * anything else.
 */
package com.ixrovel.fisherprice.ui

import android.content.Intent
import com.ixrovel.fisherprice.FisherPriceApplication
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.onboarding.OnboardingActivity
import com.ixrovel.userservices.core.usecase.exception.NetworkingError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

inline fun <reified T : Exception> errorHandler(noinline onHandledException: ((exception: T) -> Boolean)? = null): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, exception ->
        if (exception !is T) {
            // Exceptions of other types are thrown again from inside the handler, so they are not
            // swallowed here.
            throw exception
        }

        // A null callback counts as true, so common handling runs; a callback returning false
        // means it handled the exception alone.
        val shouldHandleCommonException = onHandledException?.invoke(exception) ?: true

        if (shouldHandleCommonException) {
            handleCommonException(exception)
        }
    }
}

inline fun <reified T : Exception> CoroutineScope.launchWithCatchingException(
    noinline onError: ((exception: T) -> Boolean)? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit
) {
    // With onError null nothing is added to the context, so failures reach whatever handler the
    // context or parent scope already provides.
    launch(context + (onError?.run { errorHandler(this) } ?: EmptyCoroutineContext), start, block)
}

fun handleCommonException(error: Throwable) {
    val context = FisherPriceApplication.appContext

    // The dialog activity reads the TITLE and MESSAGE extras; NEW_TASK is set because the start
    // comes from the application context rather than an activity.
    val showDialog = { title: String, message: String ->
        val intent = Intent(context, DialogMessageActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("MESSAGE", message)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    when (error) {
        is UserServicesException.NotAuthenticatedException -> {
            Timber.w(error)
            val onboardingIntent = OnboardingActivity.getIntent(context, ScreenName.LOGIN)
            // CLEAR_TASK with NEW_TASK drops the existing back stack, so the login screen starts a
            // fresh task.
            onboardingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(onboardingIntent)
        }

        is UserServicesException.NetworkingException -> {
            when (error.error) {
                NetworkingError.NoConnectivityError -> {
                    val title = context.resources.getString(R.string.dialog_offline_title)
                    val message = context.resources.getString(R.string.dialog_offline_message)
                    showDialog(title, message)
                }
                is NetworkingError.HttpError -> {
                    val title = context.getString(R.string.dialog_network_error_title)
                    val message = context.getString(R.string.dialog_network_error_message)
                    showDialog(title, message)
                }
            }
        }

        else -> {
            Timber.e(error.cause ?: error) // If there is a cause we log it
            // Errors other than the two user-service cases are rethrown to the caller.
            throw error
        }
    }
}
