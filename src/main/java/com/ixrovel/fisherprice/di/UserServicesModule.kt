/*
 * Sets up Koin definitions for the user services library, binding an Environment and a
 * Configuration built from it, then joins the library's domain and gateway modules with this one
 * into userServicesModule.
 */
package com.ixrovel.fisherprice.di

import android.content.Context

import com.ixrovel.userservices.core.di.userServicesDomainModule
import com.ixrovel.userservices.core.di.userServicesGatewayModule
import com.ixrovel.userservices.core.model.Configuration
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.app.Production
import com.ixrovel.userservices.core.model.app.Staging

import org.koin.dsl.module

val userServicesConfigurationModule = module {

    // The build environment name is fixed at compile time
    single<Environment> {
        // Both sides are fixed literals, so the test is false and Production is always bound.
        if ("PRODUCTION" == "STAGING") {
            Staging
        } else {
            Production
        }
    }

    // Needs a Context definition somewhere in the Koin graph, or resolving this single fails.
    single {
        Configuration(
            context = get<Context>(),
            appName = "fisher-price",
            environment = get<Environment>()
        )
    }
}

/**
 * Module plus Module yields a list, so this value is a List of three modules.
 */
val userServicesModule =
    userServicesDomainModule + userServicesGatewayModule + userServicesConfigurationModule
