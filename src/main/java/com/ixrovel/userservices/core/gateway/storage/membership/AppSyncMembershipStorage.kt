/*
 * Sends membership creation and membership-status lookups to a GraphQL backend through an
 * authenticated remote client, and maps the replies to model types. The constructor builds that
 * client from the environment, context and an OkHttp client, then configures Amplify. create turns
 * a MembershipData.Create into a mutation input, branching on whether it is a Google Play or an
 * Amazon purchase. get sends a query keyed only by a product internal name. The private extensions
 * at the end translate model enums into gateway enums and names.
 */
package com.ixrovel.userservices.core.gateway.storage.membership

import android.content.Context
import com.apollographql.apollo.api.toMembership
import com.apollographql.apollo.api.toMembershipStatus
import com.ixrovel.userservices.core.gateway.CreateMembershipMutation
import com.ixrovel.userservices.core.gateway.GetMembershipStatusQuery
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClient
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.ClientApp
import com.ixrovel.userservices.core.gateway.type.CreateMembershipIn
import com.ixrovel.userservices.core.gateway.type.GetMembershipStatusIn
import com.ixrovel.userservices.core.gateway.type.SubscriptionType
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.membership.Membership
import com.ixrovel.userservices.core.model.membership.MembershipData
import com.ixrovel.userservices.core.model.membership.MembershipStatus
import com.ixrovel.userservices.core.model.membership.PaymentPlatform
import com.ixrovel.userservices.core.model.membership.ProductName

class AppSyncMembershipStorage(
    environment: Environment,
    context: Context,
    okHttpClientFactory: OkHttpClientFactory
) {

    /**
     * Property initializers run before the init block, so this client is built before
     * AmplifyConfigurator.configure is called.
     */
    private val remoteClient: RemoteClient.AuthenticatedRemoteClient =
        RemoteClientAppFactory.create(
            context = context,
            environment = environment,
            okHttpClient = okHttpClientFactory.create()
        )

    init {
        // Runs on every construction of this class, not once per process.
        AmplifyConfigurator.configure(context, environment)
    }

    /**
     * Suspends until the mutation data comes back from enqueue, then converts it with
     * toMembership.
     */
    suspend fun create(membershipData: MembershipData.Create): Membership {
        val result: CreateMembershipMutation.Data = remoteClient.enqueue {
            mutate(
                CreateMembershipMutation
                    .builder()
                    .args(
                        CreateMembershipIn
                            .builder()
                            .membershipInternalName(membershipData.membershipInternalName)
                            .receipt(membershipData.receipt)
                            .paymentPlatform(membershipData.subscriptionType)
                            .apply {
                                // The fields above are set for every platform; a Google Play purchase
                                // adds package, subscription, order and client app, an Amazon one its
                                // user id and expiration date.
                                when (membershipData) {
                                    is MembershipData.Create.GooglePlay -> {
                                        packageName(membershipData.packageName)
                                        subscriptionId(membershipData.subscriptionId)
                                        orderId(membershipData.orderId)
                                        // The client app is derived from the product, so
                                        // LEARN_AND_GROW is sent as ClientApp.HomerReading.
                                        clientApp(membershipData.productName.toClientApp())
                                    }
                                    is MembershipData.Create.Amazon -> {
                                        amazonUserId(membershipData.amazonUserId)
                                        // The wrapped expiration date is unwrapped here, and only
                                        // its value is passed to the input builder.
                                        expirationDate(membershipData.expirationDate.value)
                                    }
                                }
                            }
                            .build()
                    )
                    .build()
            )
        }
        return result.toMembership()
    }

    /**
     * The query input carries nothing but productInternalName, so two requests for the same
     * product send identical arguments.
     */
    suspend fun get(membershipData: MembershipData.Request): MembershipStatus {
        val result: GetMembershipStatusQuery.Data = remoteClient.enqueue {
            query(
                GetMembershipStatusQuery
                    .builder()
                    .args(
                        GetMembershipStatusIn
                            .builder()
                            .productInternalName(membershipData.productInternalName)
                            .build()
                    )
                    .build()
            )
        }
        return result.toMembershipStatus()
    }
}

/**
 * This when is an expression over every PaymentPlatform constant, so adding a constant breaks
 * compilation until it is mapped here.
 */
private val MembershipData.Create.subscriptionType: SubscriptionType
    get() = when (this.paymentPlatform) {
        PaymentPlatform.GOOGLE_PLAY -> SubscriptionType.GooglePlay
        PaymentPlatform.AMAZON -> SubscriptionType.Amazon
    }

/**
 * Each ProductName maps to exactly one ClientApp, for example SESAME to ClientApp.Sesame.
 */
private fun ProductName.toClientApp(): ClientApp =
    when (this) {
        ProductName.LEARN_AND_GROW -> ClientApp.HomerReading
        ProductName.SESAME -> ClientApp.Sesame
    }

/**
 * Product names become fixed backend strings, for example LEARN_AND_GROW becomes "HOMER_LG". A new
 * ProductName constant must be added here and in toClientApp.
 */
private val MembershipData.Request.productInternalName: String
    get() = when (this.productName) {
        ProductName.LEARN_AND_GROW -> "HOMER_LG"
        ProductName.SESAME -> "SESAME"
    }
