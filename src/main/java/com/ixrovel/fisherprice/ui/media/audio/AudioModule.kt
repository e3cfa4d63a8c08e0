/*
 * Registers Koin singletons: AudioAnalytics, created only on first request with a
 * ConnectivityHelper from the container, and AudioServiceSupportImpl as AudioServiceSupport.
 */
package com.ixrovel.fisherprice.ui.media.audio

import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import org.koin.dsl.module

val audioModule = module {
    single<AudioAnalytics>(createdAtStart = false) {
        val connectivityHelper: ConnectivityHelper = get()
        AudioAnalytics(connectivityHelper)
    }


    single<AudioServiceSupport> {
        AudioServiceSupportImpl()
    }
}
