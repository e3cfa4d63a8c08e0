/*
 * Sets up process-wide services when the Android application starts: crash reporting, analytics,
 * release logging, Koin dependency injection and then the native player. onCreate stores the
 * context in a shared companion field and blocks until initialize completes. Koin has to be
 * started before NativePlayer.inject, because that call resolves the player's analytics and named
 * event handler from Koin.
 */
package com.ixrovel.fisherprice

import android.app.Application
import android.content.Context

import com.ixrovel.fisherprice.di.appModule
import com.ixrovel.fisherprice.di.userServicesModule
import com.ixrovel.fisherprice.timber.ReleaseTree
import com.ixrovel.nativeplayer.NativePlayer
import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import com.ixrovel.nativeplayer.domain.model.DefaultDispatcherProvider

import io.embrace.android.embracesdk.Embrace

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

import timber.log.Timber

class FisherPriceApplication: Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        // runBlocking keeps onCreate from returning until every step has finished, including the
        // Koin start on the IO dispatcher.
        runBlocking { initialize() }
    }

    suspend fun initialize() {
        Embrace.getInstance().start(this)
        startAnalytics()

        Timber.plant(ReleaseTree())

        // Koin is started off the main thread; injection below needs it ready.
        withContext(DefaultDispatcherProvider().io()) {
            startKoin {
                androidLogger()
                androidContext(applicationContext)
                modules(appModule + userServicesModule)
            }
        }

        NativePlayer.inject(
            this@FisherPriceApplication,
            get<NativePlayerAnalytics>(),
            get<NativePlayerEventHandler>(named("fisherPriceNativePlayerEventHandler"))
        )
    }
}
