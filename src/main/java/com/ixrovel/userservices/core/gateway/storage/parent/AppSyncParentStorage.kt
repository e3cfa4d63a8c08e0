/*
 * Wraps the user-account backend behind suspend calls for reading, creating and updating the
 * parent record, changing the password, and logging in and out. Two GraphQL clients are built at
 * construction, a regular app client and an admin client, and each call builds its request inside
 * the chosen client's enqueue block. Responses are turned into a Parent, passing the app client's
 * latest auth token where the mapping takes one. Log-in goes through AuthWrapper, with a one-time
 * fallback mutation when the user is not found and auth errors mapped to domain exceptions.
 */
package com.ixrovel.userservices.core.gateway.storage.parent

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amplifyframework.AmplifyException
import com.apollographql.apollo.api.asParent
import com.ixrovel.userservices.core.gateway.ChangePasswordMutation
import com.ixrovel.userservices.core.gateway.CreateUserMutation
import com.ixrovel.userservices.core.gateway.GetUserQuery
import com.ixrovel.userservices.core.gateway.LogInFallbackMutation
import com.ixrovel.userservices.core.gateway.UpdateUserMutation
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AuthWrapper
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAdminFactory
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.ChangePasswordIn
import com.ixrovel.userservices.core.gateway.type.CreateOptimizelyIn
import com.ixrovel.userservices.core.gateway.type.CreateUserIn
import com.ixrovel.userservices.core.gateway.type.CreateUserInfoIn
import com.ixrovel.userservices.core.gateway.type.SignInRequestIn
import com.ixrovel.userservices.core.gateway.type.UpdateUserIn
import com.ixrovel.userservices.core.gateway.type.UpdateUserInfoIn
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.model.parent.Password
import com.ixrovel.userservices.core.model.parent.formatPhoneNumberToE164
import com.ixrovel.userservices.core.usecase.exception.NetworkingError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

class AppSyncParentStorage(
    private val authWrapper: AuthWrapper,
    private val appName: String,
    environment: Environment,
    context: Context,
    okHttpClientFactory: OkHttpClientFactory
) {
    /**
     * The app and admin clients each get their own HTTP client from a separate
     * okHttpClientFactory.create() call.
     */
    private val remoteClient = RemoteClientAppFactory.create(context, environment, okHttpClientFactory.create())
    private val adminRemoteClient = RemoteClientAdminFactory.create(context, environment, okHttpClientFactory.create())

    init {
        // Runs in init, after both clients are built, so Amplify is configured before any method
        // on this instance can run.
        AmplifyConfigurator.configure(context, environment)
    }

    /**
     * Reads the signed-in user through the app client and maps the response with the current token
     * from the token property.
     */
    suspend fun obtain(): Parent {
        val parent = remoteClient.enqueue {
            val request = GetUserQuery.builder().build()
            query(request)
        }.asParent(token)
        return parent
    }

    /**
     * Uses the admin client and maps without a token. Nullable fields such as brazeStatus, partner
     * or phoneNumber are sent as null when absent, and phone numbers are converted to E.164 before
     * sending. appName is sent as the Optimizely app id.
     */
    suspend fun create(parentData: ParentData.Create): Parent {
        val parent = adminRemoteClient.enqueue {
            val request = CreateUserMutation.builder()
                .args(
                    CreateUserIn.builder()
                        .email(parentData.parentEmail.toString())
                        .password(parentData.accountPassword.toString())
                        .brazeStatus(
                            parentData.brazeStatus?.asApiModel()
                        )
                        .partner(
                            parentData.partner?.asApiModel()
                        )
                        .optimizely(
                            CreateOptimizelyIn.builder()
                                .appId(appName)
                                .build()
                        )
                        .userInfo(
                            CreateUserInfoIn.builder()
                                .firstName(parentData.firstName)
                                .lastName(parentData.lastName)
                                .phoneNumber(parentData.phoneNumber?.let { it.formatPhoneNumberToE164() })
                                .brazeSmsStatus(parentData.brazeSmsStatus?.asApiModel())
                                .build()
                        )
                        .build()
                )
                .build()
            mutate(request)
        }.asParent()
        return parent
    }

    /**
     * Any field left null in ParentData.Update is passed to the builder as null. The response is
     * mapped with the current token, as in obtain.
     */
    suspend fun update(
        parentData: ParentData.Update,
    ): Parent {
        val parent = remoteClient.enqueue {
            val request = UpdateUserMutation.builder()
                .args(
                    UpdateUserIn.builder()
                        .email(parentData.parentEmail?.toString())
                        .userInfo(
                            UpdateUserInfoIn.builder()
                                .firstName(parentData.firstName)
                                .lastName(parentData.lastName)
                                .phoneNumber(parentData.phoneNumber?.let { it.formatPhoneNumberToE164() })
                                .brazeSmsStatus(
                                    parentData.brazeSmsStatus?.asApiModel()
                                )
                                .build()
                        )
                        .brazeStatus(
                            parentData.brazeStatus?.asApiModel()
                        )
                        .build()
                )
                .build()
            mutate(request)
        }.asParent(token)
        return parent
    }

    /**
     * The Boolean comes from the changePassword() mapping of the mutation response, not from this
     * method.
     */
    suspend fun changePassword(
        previous: Password,
        proposed: Password
    ): Boolean {
        val success = remoteClient.enqueue {
            val request = ChangePasswordMutation.builder()
                .args(
                    ChangePasswordIn.builder()
                        .previousPassword(previous.toString())
                        .proposedPassword(proposed.toString())
                        .build()
                )
                .build()
            mutate(request)
        }.changePassword()
        return success
    }

    /**
     * Only AmplifyException is handled, and the branch depends on its cause. Validation and
     * not-authorized causes are rethrown unwrapped. A missing user triggers the fallback path. An
     * AmazonClientException becomes a NoConnectivityError networking exception. Any other cause
     * rethrows the original AmplifyException.
     */
    suspend fun logIn(email: String, password: Password) {
        try {
            authWrapper.logIn(email, password.toString())
        } catch (logInException: AmplifyException) {
            when (val error = logInException.cause) {
                is UserLambdaValidationException,
                is NotAuthorizedException -> throw error
                is UserNotFoundException -> {
                    // If the fallback also fails, its own mapping decides what is thrown, so any
                    // result reaches the caller from there.
                    trySignInThroughMutation(email, password)
                }
                is AmazonClientException ->
                    throw UserServicesException.NetworkingException(NetworkingError.NoConnectivityError)
                else -> throw logInException
            }
        }
    }

    /**
     * Signs out through AuthWrapper first, then clears the app client. The admin client is not
     * cleared here.
     */
    suspend fun logOut() {
        authWrapper.logOut()
        remoteClient.clear()
    }

    // Unknown user: sign in through the fallback mutation, then log in again.
    private suspend fun trySignInThroughMutation(email: String, password: Password) {
        try {
            adminRemoteClient.enqueue {
                val request = LogInFallbackMutation.builder()
                    .args(
                        SignInRequestIn.builder()
                            .email(email)
                            .password(password.toString())
                            .build()
                    )
                    .build()
                mutate(request)
            }

            authWrapper.logIn(email, password.toString())
        } catch (signInException: AmplifyException) {
            when (val error = signInException.cause) {
                is UserLambdaValidationException,
                is NotAuthorizedException,
                is UserNotFoundException -> throw error
                is AmazonClientException -> {
                    // Same connectivity mapping as in logIn, so callers see one error type
                    // whichever attempt failed.
                    throw UserServicesException.NetworkingException(NetworkingError.NoConnectivityError)
                }
                else -> throw signInException
            }
        }
    }

    /**
     * A getter, so each read returns the user pool's latest token at that moment rather than a
     * value cached at construction.
     */
    internal val token: String get() = remoteClient.userPool.latestAuthToken
}
