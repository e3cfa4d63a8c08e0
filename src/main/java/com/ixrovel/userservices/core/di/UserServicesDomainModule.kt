/*
 * Registers each user-service use case with Koin as a lazily created singleton so the rest of the
 * app can inject them by type. Each `get()` asks Koin for an instance whose type is inferred from
 * that constructor parameter. Those dependencies must be defined in some other module loaded
 * alongside this one, or resolution fails when the use case is first requested.
 */
package com.ixrovel.userservices.core.di

import com.ixrovel.userservices.core.usecase.AddDailyPlay
import com.ixrovel.userservices.core.usecase.ChangePassword
import com.ixrovel.userservices.core.usecase.ClearLocalChildren
import com.ixrovel.userservices.core.usecase.ClearSubscriptionAttempt
import com.ixrovel.userservices.core.usecase.CreateAccount
import com.ixrovel.userservices.core.usecase.CreateChild
import com.ixrovel.userservices.core.usecase.CreateLead
import com.ixrovel.userservices.core.usecase.CreateMembership
import com.ixrovel.userservices.core.usecase.DeleteChild
import com.ixrovel.userservices.core.usecase.EditDailyPlay
import com.ixrovel.userservices.core.usecase.FindLatestDailyPlay
import com.ixrovel.userservices.core.usecase.GetDailyPlay
import com.ixrovel.userservices.core.usecase.GetMembershipStatus
import com.ixrovel.userservices.core.usecase.GetSubscriptionExistsRemotely
import com.ixrovel.userservices.core.usecase.ListDailyPlays
import com.ixrovel.userservices.core.usecase.ListDailyPlaysForDate
import com.ixrovel.userservices.core.usecase.LogIn
import com.ixrovel.userservices.core.usecase.LogOut
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainChildren
import com.ixrovel.userservices.core.usecase.ObtainParent
import com.ixrovel.userservices.core.usecase.ObtainSubscription
import com.ixrovel.userservices.core.usecase.RegisterDevice
import com.ixrovel.userservices.core.usecase.RegisterManuscript
import com.ixrovel.userservices.core.usecase.RegisterSubscription
import com.ixrovel.userservices.core.usecase.UpdateAccount
import com.ixrovel.userservices.core.usecase.UpdateChild
import com.ixrovel.userservices.core.usecase.UpdateChildren
import com.ixrovel.userservices.core.usecase.UpdateLead
import com.ixrovel.userservices.core.usecase.UpdateManuscript
import org.koin.dsl.module

/**
 * `createdAtStart = false` defers building every use case until something first requests it.
 * `override = false` makes Koin reject a second definition of the same type when the modules are
 * loaded.
 */
val userServicesDomainModule = module(createdAtStart = false, override = false) {
    // A `single` definition hands out the same instance on every request for this type once it has
    // been created.
    single { RegisterDevice(get()) }

    single {
        // Each `get()` resolves by the parameter type at its position. Reordering the
        // constructor's parameters needs no change here, but adding one needs another `get()`.
        CreateAccount(
            get(),
            get(),
            get(),
            get()
        )
    }

    single { UpdateAccount(get()) }

    single {
        UpdateChild(
            get()
        )
    }

    single {
        ObtainChild(
            get()
        )
    }

    single {
        DeleteChild(
            get()
        )
    }

    single {
        // A missing definition for any of these three dependencies surfaces only when `LogIn` is
        // first injected, because creation is lazy.
        LogIn(
            get(),
            get(),
            get()
        )
    }

    single {
        LogOut(
            get(),
            get(),
            get()
        )
    }

    single {
        ObtainParent(
            get()
        )
    }

    single {
        ObtainSubscription(
            get()
        )
    }

    single {
        // Koin resolves these two arguments independently, so both types must be registered
        // elsewhere.
        RegisterSubscription(
            get(),
            get()
        )
    }

    single {
        CreateChild(
            get(),
            get()
        )
    }

    single {
        ObtainChildren(
            get()
        )
    }

    single {
        RegisterManuscript(
            get()
        )
    }

    // The one-line definitions work exactly like the multi-line ones above, each with one injected
    // dependency.
    single { ChangePassword(get()) }

    single { UpdateChildren(get()) }

    single { UpdateManuscript(get()) }

    single { GetSubscriptionExistsRemotely(get()) }

    single { ClearLocalChildren(get()) }

    single { ClearSubscriptionAttempt(get()) }

    single {
        AddDailyPlay(get())
    }

    single {
        EditDailyPlay(get())
    }

    single {
        FindLatestDailyPlay(get())
    }

    single {
        GetDailyPlay(get())
    }

    single {
        ListDailyPlays(get())
    }

    single {
        ListDailyPlaysForDate(get())
    }

    // Registering the same use-case type twice anywhere in this module would be refused because
    // overrides are disabled.
    single { CreateMembership(get()) }
    single { GetMembershipStatus(get()) }
    single { CreateLead(get()) }
    single { UpdateLead(get()) }
}
