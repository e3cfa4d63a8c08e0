/*
 * Koin module that binds ActivityProvider, ResourceProvider and GateResources as singletons, built
 * from the Application or Context in the graph.
 */
@file:JvmName("ResourcesModuleKt")

package com.ixrovel.fisherprice.ui

import android.app.Application
import android.content.Context

import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateResources
import com.ixrovel.fisherprice.ui.childgate.viewmodel.GateResources

import org.koin.dsl.module

/**
 *   Module containing the definitions of each of the components it provides.
 */
val resourcesModule = module {

    // With createdAtStart set, this instance is built when Koin starts rather than on first
    // request.
    single(createdAtStart = true) { ActivityProvider(get<Application>()) }

    single<ResourceProvider> {
        NameToResourceProvider(get<Context>())
    }

    single<GateResources> {
        ChildGateResources(get<Context>())
    }

}
