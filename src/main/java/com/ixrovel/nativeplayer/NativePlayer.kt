/*
 * Registers the player's dependencies with Koin and launches its screen: inject loads a module
 * holding the given analytics and event handler as singletons plus a view-model factory, and play
 * starts NativePlayerActivity with an intent built from the request.
 */
package com.ixrovel.nativeplayer

import android.app.Activity
import android.app.Application
import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.domain.usecase.BuildCarouselItems
import com.ixrovel.nativeplayer.domain.usecase.LoadMediaSource
import com.ixrovel.nativeplayer.ui.NativePlayerActivity
import com.ixrovel.nativeplayer.ui.NativePlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The player's entry points: [inject] hands it the embedding app's analytics and event handler,
 * [play] opens the player with a request.
 */
object NativePlayer {

    fun inject(application: Application, analytics: NativePlayerAnalytics, eventHandler: NativePlayerEventHandler) {
        loadKoinModules(module {
            single { analytics }
            single { eventHandler }
            // get() resolves the analytics single above, so the view model receives the instance
            // passed to inject.
            viewModel { NativePlayerViewModel(LoadMediaSource(application), BuildCarouselItems(), analytics = get()) }
        })
    }

    fun play(activity: Activity, request: NativePlayerRequest) {
        activity.startActivity(NativePlayerActivity.createIntent(activity, request))
    }
}
