package com.ixrovel.userservices.core.gateway.infrastructure.appsync

import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.core.Amplify

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

object AuthWrapper {

    /**
     * Passes the password both as the credential and as sign-in metadata. A sign-in failure is
     * rethrown to the caller as the Amplify exception.
     */
    suspend fun logIn(email: String, password: String) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val metadata = mapOf(Pair("password", password))
            Amplify.Auth.signIn(
                email,
                password,
                AWSCognitoAuthSignInOptions.builder().metadata(metadata).build(),
                { continuation.resume(Unit) },
                { error -> continuation.resumeWithException(error) }
            )
        }

    /**
     * Resumes with Unit once Amplify's success callback runs. The error callback rethrows the
     * failure in the caller's coroutine.
     */
    suspend fun logOut() =
        suspendCancellableCoroutine<Unit> { continuation ->
            Amplify.Auth.signOut(
                { continuation.resume(Unit) },
                { error -> continuation.resumeWithException(error) }
            )
        }

}
