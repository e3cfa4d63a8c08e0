/*
 * Turns AWSAppSyncClient GraphQL calls into suspend functions and gives direct access to the
 * client's local store. enqueue suspends on a cancellable continuation and passes it to the
 * subclass's enqueueWithContinuation. That method builds the call with the given block and
 * enqueues it with callback(), which later resumes the continuation with the data or with an
 * exception. The authenticated variant first requires a user pool token, while the admin variant
 * sends calls as they are.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AppSyncError
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.usecase.exception.NetworkingError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

sealed class RemoteClient(val appSyncClient: AWSAppSyncClient) {
    class AuthenticatedRemoteClient(
        appSyncClient: AWSAppSyncClient,
        val userPool: BasicCognitoUserPoolsAuthProvider) : RemoteClient(appSyncClient) {

        override fun <T> enqueueWithContinuation(
            cont: CancellableContinuation<T>,
            block: AWSAppSyncClient.() -> GraphQLCall<T>
        ) {
            // A RuntimeException thrown while reading the token is treated the same as a missing
            // token.
            val token = try {
                userPool.latestAuthToken
            } catch (e: RuntimeException) {
                null
            }

            if (token == null) {
                // The call is never built or sent in this case, and the caller of enqueue receives
                // NotAuthenticatedException.
                cont.resumeWithException(UserServicesException.NotAuthenticatedException())
            } else {
                block(appSyncClient).enqueue(callback(cont))
            }
        }
    }

    class AdminRemoteClient(appSyncClient: AWSAppSyncClient) : RemoteClient(appSyncClient) {
        override fun <T> enqueueWithContinuation(
            cont: CancellableContinuation<T>,
            block: AWSAppSyncClient.() -> GraphQLCall<T>
        ) {
            block(appSyncClient).also {
                it.enqueue(callback(cont))
            }
        }
    }

    suspend fun <T> enqueue(
        block: AWSAppSyncClient.() -> GraphQLCall<T>): T {
        return suspendCancellableCoroutine { cont ->
            enqueueWithContinuation(cont, block)
        }
    }

    abstract fun <T> enqueueWithContinuation(cont: CancellableContinuation<T>, block: AWSAppSyncClient.() -> GraphQLCall<T>)

    /**
     * Creates a new callback bound to one continuation, and every branch resumes it either with
     * data or with an exception.
     */
    fun <T> callback(cont: CancellableContinuation<T>): GraphQLCall.Callback<T> = object : GraphQLCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            when {
                // Errors without data become a StorageException that carries the extracted causes.
                response.data() == null && response.errors().isNotEmpty() -> {
                    throwException(response)
                }
                // When data and errors arrive together, the data is returned and the errors are
                // not reported.
                response.data() != null && response.errors().isNotEmpty() -> {
                    response.data()?.also {
                        cont.resume(it)
                    } ?: throwException(response)
                }
                else -> {
                    // With no errors the data is returned, but a response with neither data nor
                    // errors still fails with a StorageException built from the empty error list.
                    response.data()?.also {
                        cont.resume(it)
                    } ?: throwException(response)
                }
            }
        }

        override fun onFailure(cause: ApolloException) {
            // HTTP failures keep their status code, so a 401 becomes
            // NetworkingException(HttpError(401)). Connectivity failures become
            // NoConnectivityError, and any other ApolloException is passed on unchanged.
            val error = when (cause) {
                is ApolloHttpException -> UserServicesException.NetworkingException(NetworkingError.HttpError(cause.code()))
                is ApolloNetworkException -> UserServicesException.NetworkingException(NetworkingError.NoConnectivityError)
                else -> cause
            }
            cont.resumeWithException(error)
        }

        private fun throwException(response: Response<T>) {
            val causes = AppSyncError.extract(response.errors())
            val exception = StorageException(causes)
            cont.resumeWithException(exception)
        }
    }

    fun clear() {
        // execute() runs the store operation synchronously on the calling thread.
        appSyncClient.store.clearAll().execute()
    }

    fun <D : Operation.Data, T, V : Operation.Variables> optimisticlyWrite(operation: Operation<D, T, V>, data: D): Boolean? {
        // writeAndPublish also notifies watchers of the affected records, and the nullable Boolean
        // is the store's result passed through unchanged.
        return this.appSyncClient.store.writeAndPublish(operation, data).execute()
    }

    fun <D : Operation.Data, T, V : Operation.Variables> readFromCache(operation: Operation<D, T, V>): T {
        return this.appSyncClient.store.read(operation).execute()
    }

    /**
     * Declared so that Java callers see the checked exception, since Kotlin has none.
     */
    @Throws(ApolloException::class)
    fun removeFromCache(key: String) {
        this.appSyncClient.store.remove(CacheKey.from(key)).execute()
    }

    fun removeFromCache(keys: List<String>) {
        // Removes all the given keys in a single store operation.
        this.appSyncClient.store.remove(keys.map { CacheKey.from(it) }).execute()
    }
}
