/*
 * Registers Koin singletons that build seven user-data repositories, each wired to storage objects
 * created from a shared Configuration and a shared OkHttpClientFactory. Device, parent, children
 * and subscription repositories pair a local storage with a remote one, while daily play,
 * membership and leads get a single remote-style storage. Every definition reads Configuration
 * through get(), so the graph that loads this module must also provide a Configuration, or the
 * first lookup of any repository fails.
 */
package com.ixrovel.userservices.core.di

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.gateway.DeviceRepository
import com.ixrovel.userservices.core.gateway.LeadsRepository
import com.ixrovel.userservices.core.gateway.MembershipRepository
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.SubscriptionRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AuthWrapper
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.storage.device.AppSyncDeviceStorage
import com.ixrovel.userservices.core.gateway.storage.device.PreferenceDeviceStorage
import com.ixrovel.userservices.core.gateway.storage.dailyplay.AppSyncDailyPlayStorage
import com.ixrovel.userservices.core.gateway.storage.children.AppSyncChildrenStorage
import com.ixrovel.userservices.core.gateway.storage.children.RoomChildrenStorage
import com.ixrovel.userservices.core.gateway.storage.leads.AppSyncLeadsStorage
import com.ixrovel.userservices.core.gateway.storage.membership.AppSyncMembershipStorage
import com.ixrovel.userservices.core.gateway.storage.parent.AppSyncParentStorage
import com.ixrovel.userservices.core.gateway.storage.parent.RoomParentStorage
import com.ixrovel.userservices.core.gateway.storage.subscription.AppSyncSubscriptionStorage
import com.ixrovel.userservices.core.gateway.storage.subscription.RoomSubscriptionStorage
import com.ixrovel.userservices.core.model.Configuration
import org.koin.dsl.module

/**
 * Koin resolves each get() when a definition is first requested, not in declaration order, so
 * OkHttpClientFactory can be declared at the bottom and still be used by the definitions above it.
 */
val userServicesGatewayModule = module {
    // Because this is a single, the DeviceRepository and both its storages are built once on first
    // request and then reused. Later changes to Configuration are not seen by the already-built
    // storages.
    single {
        val configuration: Configuration = get()
        DeviceRepository(
            localStorage = PreferenceDeviceStorage(configuration.context),
            remoteStorage = AppSyncDeviceStorage(
                configuration.store,
                configuration.environment,
                configuration.context,
                okHttpClientFactory = get()
            ),
            appName = configuration.appName
        )
    }
    // AuthWrapper is passed as the object itself rather than taken from the Koin graph, so
    // swapping it in tests means changing this line.
    single {
        val configuration: Configuration = get()
        ParentRepository(
            localStorage = RoomParentStorage(configuration.context),
            remoteStorage = AppSyncParentStorage(
                authWrapper = AuthWrapper,
                appName = configuration.appName,
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }
    single {
        val configuration: Configuration = get()
        ChildrenRepository(
            localStorage = RoomChildrenStorage(configuration.context),
            remoteStorage = AppSyncChildrenStorage(
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }
    single {
        val configuration: Configuration = get()
        SubscriptionRepository(
            localStorage = RoomSubscriptionStorage(configuration.context),
            remoteStorage = AppSyncSubscriptionStorage(
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }
    // Daily play, membership and leads take one storage parameter named storage, with no local
    // copy, unlike the four repositories above.
    single {
        val configuration: Configuration = get()
        DailyPlayRepository(
            storage = AppSyncDailyPlayStorage(
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }
    single {
        val configuration: Configuration = get()
        MembershipRepository(
            storage = AppSyncMembershipStorage(
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }
    single {
        val configuration: Configuration = get()
        LeadsRepository(
            storage = AppSyncLeadsStorage(
                environment = configuration.environment,
                context = configuration.context,
                okHttpClientFactory = get()
            )
        )
    }

    // Every get() for OkHttpClientFactory above returns this one instance, so all remote storages
    // share the same factory.
    single {
        OkHttpClientFactory()
    }
}
