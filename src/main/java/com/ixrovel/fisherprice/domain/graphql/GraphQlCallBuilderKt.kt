/*
 * Turns suspending Apollo calls into GraphQlResult values, so callers branch on success or failure
 * instead of catching exceptions. The map function transforms only the success payload and carries
 * failures through unchanged.
 */
@file:JvmName("GraphQlCallBuilderKt")

package com.ixrovel.fisherprice.domain.graphql

import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult.GraphQlException
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult.GraphQlSuccess

import timber.log.Timber
import java.util.concurrent.CancellationException

suspend fun <T> graphQlApiCall(
        call: suspend () -> Response<T>
): GraphQlResult<T> {
    return try {
        val response = call()
        when {
            // A response without errors still fails when data is null; when errors exist, only the
            // first error's message is kept.
            !response.hasErrors() -> response.data?.let {
                GraphQlSuccess(it)
            } ?: GraphQlException<T>("Result has no value")
            else -> GraphQlException<T>(message = response.errors?.first()?.message)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of being turned
        // into a failed result.
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        // Any other exception, including network failures thrown by call, is logged and wrapped
        // along with its cause.
        GraphQlException<T>(message = "Caught GraphQL Exception", exception = e)
    }
}

fun <T, R> GraphQlResult<T>.map(mapper: (T) -> R): GraphQlResult<R> {
    return when (val result = this) {
        is GraphQlSuccess -> GraphQlSuccess(mapper(result.data))
        is GraphQlException -> GraphQlException(result.message, result.exception)
    }
}
