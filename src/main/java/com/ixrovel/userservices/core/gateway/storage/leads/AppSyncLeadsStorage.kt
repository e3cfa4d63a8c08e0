/*
 * Creates and updates leads on the remote GraphQL backend through a single admin remote client
 * built at construction. After the client is built, the init block configures Amplify for the same
 * context and environment. Each method maps its LeadsData input field by field into the matching
 * API input type, then queues the mutation on that client. It converts the returned data into a
 * Lead with toLead. The update input differs from the create input only in also carrying the
 * lead's id.
 */
package com.ixrovel.userservices.core.gateway.storage.leads

import android.content.Context
import com.apollographql.apollo.api.toLead
import com.ixrovel.userservices.core.gateway.CreateLeadMutation
import com.ixrovel.userservices.core.gateway.UpdateLeadMutation
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClient
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAdminFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.CreateLeadIn
import com.ixrovel.userservices.core.gateway.type.UpdateLeadIn
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.leads.Lead
import com.ixrovel.userservices.core.model.leads.LeadsData

class AppSyncLeadsStorage(
    environment: Environment,
    context: Context,
    okHttpClientFactory: OkHttpClientFactory
) {
    private val adminRemoteClient: RemoteClient = RemoteClientAdminFactory.create(
        context,
        environment,
        okHttpClientFactory.create()
    )

    init {
        AmplifyConfigurator.configure(context, environment)
    }

    suspend fun createLead(lead: LeadsData.Create): Lead {
        val data = adminRemoteClient.enqueue {
            // Email and phone opt-ins are optional: a null opt-in stays null instead of going
            // through asApiModel, while platform and product are always mapped.
            val mutation = CreateLeadMutation.builder()
                .args(
                    CreateLeadIn.builder()
                        .email(lead.email)
                        .emailOptIn(lead.emailOptin?.asApiModel())
                        .phoneNumber(lead.phone)
                        .phoneOptIn(lead.phoneOptIn?.asApiModel())
                        .platform(lead.platform.asApiModel())
                        .product(lead.leadProduct.asApiModel())
                        .build()
                )
                .build()
            // The value of this last expression in the enqueue block becomes data.
            mutate(mutation)
        }

        return data.toLead()
    }

    suspend fun updateLead(lead: LeadsData.Update): Lead {
        val data = adminRemoteClient.enqueue {
            // Same mapping as createLead, with the lead's id added first.
            val mutation = UpdateLeadMutation.builder()
                .args(
                    UpdateLeadIn.builder()
                        .id(lead.id)
                        .email(lead.email)
                        .emailOptIn(lead.emailOptin?.asApiModel())
                        .phoneNumber(lead.phone)
                        .phoneOptIn(lead.phoneOptIn?.asApiModel())
                        .platform(lead.platform.asApiModel())
                        .product(lead.leadProduct.asApiModel())
                        .build()
                )
                .build()

            mutate(mutation)
        }

        return data.toLead()
    }
}
