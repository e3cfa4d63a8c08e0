package com.ixrovel.fisherprice.ui

import android.app.Application
import com.ixrovel.fisherprice.domain.onboarding.AppConnectivityHelper
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.ui.media.audio.AudioAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Starts Koin with what the parent-side screens under test inject. */
class ParentScreensTestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@ParentScreensTestApp)
            modules(listOf(module {
                single<ConnectivityHelper> { AppConnectivityHelper(get()) }
                single { AudioAnalytics(get()) }
            }))
        }
    }
}
