// Project-side replacement for the two top-level functions of Apollo 2.x coroutines support that the
// CMS code imports. Top-level Kotlin functions of a relocated library are not visible to kotlinc (its
// META-INF/*.kotlin_module still names the old package), so they are provided here, in the package the
// code imports: ApolloCall.await() and ApolloCall.toDeferred(), both over ApolloCall.enqueue.
package com.ixrovel.apollographql.apollo.coroutines

import com.ixrovel.apollographql.apollo.ApolloCall
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the call and suspends until its first response; cancelling the coroutine cancels the call. */
suspend fun <T> ApolloCall<T>.await(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            if (continuation.isActive) continuation.resume(response)
        }

        override fun onFailure(e: ApolloException) {
            if (continuation.isActive) continuation.resumeWithException(e)
        }
    })
}

/** Runs the call and completes the Deferred with its first response; cancelling it cancels the call. */
fun <T> ApolloCall<T>.toDeferred(): Deferred<Response<T>> {
    val deferred = CompletableDeferred<Response<T>>()
    deferred.invokeOnCompletion { if (deferred.isCancelled) cancel() }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            if (deferred.isActive) deferred.complete(response)
        }

        override fun onFailure(e: ApolloException) {
            if (deferred.isActive) deferred.completeExceptionally(e)
        }
    })
    return deferred
}
