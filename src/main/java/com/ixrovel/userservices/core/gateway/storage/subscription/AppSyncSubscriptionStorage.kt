/*
 * Checks, lists and registers in-app subscriptions for the signed-in user through two AppSync
 * GraphQL clients. The admin client serves only the existence check, while the app client handles
 * listing, registering and the user cache. Registering picks a store-specific mutation by
 * subscription subtype and asks for the user query to be refetched. When the response carries a
 * user status, updateUserStatus writes it into the cached user and builds the Parent returned with
 * the mapped subscription detail.
 */
package com.ixrovel.userservices.core.gateway.storage.subscription

import android.content.Context
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.api.asGetUserStatus
import com.apollographql.apollo.api.asParent
import com.apollographql.apollo.api.asSubscriptionDetail
import com.apollographql.apollo.api.asSubscriptionExists
import com.ixrovel.userservices.core.gateway.CreateAmazonSubscriptionMutation
import com.ixrovel.userservices.core.gateway.CreateGpSubscriptionMutation
import com.ixrovel.userservices.core.gateway.GetSubscriptionExistsQuery
import com.ixrovel.userservices.core.gateway.GetUserQuery
import com.ixrovel.userservices.core.gateway.GetUserSubscriptionsQuery
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAdminFactory
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.AmazonSubscriptionIn
import com.ixrovel.userservices.core.gateway.type.ClientApp
import com.ixrovel.userservices.core.gateway.type.CreateGpSubscriptionIn
import com.ixrovel.userservices.core.gateway.type.SubscriptionExistsIn
import com.ixrovel.userservices.core.gateway.type.SubscriptionType
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.subscription.AmazonSubscription
import com.ixrovel.userservices.core.model.subscription.PlayStoreSubscription
import com.ixrovel.userservices.core.model.subscription.Subscription
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail

internal class AppSyncSubscriptionStorage
constructor(
    environment: Environment,
    context: Context,
    okHttpClientFactory: OkHttpClientFactory
) {

    // Result of a registration: parent is null when the mutation response has no user or no
    // status, so callers must not assume the cache was updated.
    data class SubscriptionAndParent(
        val parent: Parent?,
        val subscriptionDetail: SubscriptionDetail
    )

    // Each client gets its own OkHttp client from a separate create() call on the factory.
    @JvmField
    val remoteClient = RemoteClientAppFactory.create(context, environment, okHttpClientFactory.create())
    @JvmField
    val adminRemoteClient = RemoteClientAdminFactory.create(context, environment, okHttpClientFactory.create())

    // Property initializers run before this block in declaration order, so both remote clients are
    // created before Amplify is configured.
    init {
        AmplifyConfigurator.configure(context, environment)
    }

    // Enum valueOf throws IllegalArgumentException if subscriptionType does not exactly match a
    // SubscriptionType constant name. The transactionId is sent as the receipt, and NETWORK_ONLY
    // skips the cache so the answer comes from the server.
    suspend fun checkIfSubscriptionExistsRemotely(subscriptionDetail: SubscriptionDetail): Boolean {
        return adminRemoteClient
            .enqueue {
                query(
                    GetSubscriptionExistsQuery
                        .builder()
                        .args(
                            SubscriptionExistsIn
                                .builder()
                                .subscriptionType(SubscriptionType.valueOf(subscriptionDetail.subscriptionType))
                                .receipt(subscriptionDetail.transactionId)
                                .build()
                        )
                        .build()
                )
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            }
            .asSubscriptionExists()
    }

    // No response fetcher is set here, so the client's default fetch policy decides whether cached
    // data can answer.
    suspend fun obtainAll(): List<SubscriptionDetail> {
        return remoteClient
            .enqueue {
                query(
                    GetUserSubscriptionsQuery
                        .builder()
                        .build()
                )
            }
            .asSubscriptionDetail()
    }

    // Each branch smart-casts and calls the matching store-specific overload below, not this
    // method again. The when is an expression with no else branch, so a new Subscription subtype
    // needs its own branch here.
    suspend fun register(subscription: Subscription): SubscriptionAndParent {
        return when (subscription) {
            is PlayStoreSubscription -> register(subscription)
            is AmazonSubscription -> register(subscription)
        }
    }

    // Writes the new status into the cached user and builds the parent from it.
    fun updateUserStatus(userStatus: GetUserQuery.Status): Parent {
        val query = GetUserQuery.builder().build()
        // Requires GetUserQuery to be in the cache already; a missing entry or a different type
        // makes this cast throw.
        val data = (remoteClient.readFromCache(query) as GetUserQuery.Data)
        val user = data.user

        // Rebuilds the user with every cached field unchanged except the status. The arguments are
        // positional, so their order must match the GetUser constructor, and a field added to the
        // query must be added here too.
        val newData = GetUserQuery.Data(
            GetUserQuery.GetUser(
                user.__typename(),
                user.id(),
                user.createdAt(),
                user.updatedAt(),
                user.email(),
                user.parseId(),
                user.userInfo(),
                userStatus,
                user.maxChildren(),
                user.partner(),
                user.optimizely(),
                user.brazeStatus()
            )
        )

        // After this write, later cache reads of GetUserQuery see the new status; the Parent also
        // carries the user pool's latest auth token.
        remoteClient.optimisticlyWrite(query, newData)
        val latestAuthToken = remoteClient.userPool.latestAuthToken
        return newData.asParent(latestAuthToken)
    }

    suspend fun register(subscription: PlayStoreSubscription): SubscriptionAndParent {
        val response =
            remoteClient
                .enqueue {
                    // The Play Store purchase id, token, order id and package name go to the
                    // server, and GetUserQuery is refetched once the mutation completes.
                    mutate(
                        CreateGpSubscriptionMutation
                            .builder()
                            .args(
                                CreateGpSubscriptionIn
                                    .builder()
                                    .clientApp(ClientApp.HomerReading)
                                    .subscriptionId(subscription.id)
                                    .token(subscription.token)
                                    .orderId(subscription.orderId)
                                    .packageName(subscription.packageName)
                                    .build()
                            )
                            .build()
                    )
                        .refetchQueries(GetUserQuery.builder().build())
                }

        // The safe-call chain stops at the first null. For example, a response whose user has no
        // status skips updateUserStatus entirely, leaving the cache untouched and parent null.
        val parent = response.createGpSubscription().user()?.status()?.asGetUserStatus()?.let { updateUserStatus(it) }
        return SubscriptionAndParent(
            subscriptionDetail = response.asSubscriptionDetail(),
            parent = parent
        )
    }

    suspend fun register(subscription: AmazonSubscription): SubscriptionAndParent {
        val response =
            remoteClient
                .enqueue {
                    // The subscription's id is sent as the Amazon receipt id and its userId as the
                    // Amazon user id.
                    mutate(
                        CreateAmazonSubscriptionMutation
                            .builder()
                            .args(
                                AmazonSubscriptionIn
                                    .builder()
                                    .clientApp(ClientApp.HomerReading)
                                    .amazonUserId(subscription.userId)
                                    .receiptId(subscription.id)
                                    .build()
                            )
                            .build()
                    ).refetchQueries(GetUserQuery.builder().build())
                }

        // Same status handling as the Play Store path: the cache is only rewritten when the Amazon
        // mutation returns a user with a status.
        val parent = response.createAmazonSubscription().user()?.status()?.asGetUserStatus()?.let { updateUserStatus(it) }
        return SubscriptionAndParent(
            subscriptionDetail = response.asSubscriptionDetail(),
            parent = parent
        )
    }
}
