package com.ixrovel.fisherprice.childscreens

import android.app.Application
import android.content.Context
import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.HomerAnalytics
import com.ixrovel.analytics.HomerEvent
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.domain.nativeplayer.nativePlayerModule
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.phonegame.LocalPhoneGameRepository
import com.ixrovel.fisherprice.domain.phonegame.PhoneGameRepository
import com.ixrovel.fisherprice.explorergame.explorerGameModule
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.explorergame.explorerGameSupportModule
import com.ixrovel.fisherprice.ui.hmp.hmpModule
import com.ixrovel.fisherprice.ui.phonegame.phoneGameModule
import com.ixrovel.nativeplayer.NativePlayer
import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Test application for the child-side screens: the screens' own Koin modules, with the data and
 * device services they need supplied by the small fakes below.
 */
class ChildScreensTestApp : Application() {
    val audioPlayer = RecordingAudioPlayer()
    val events = mutableListOf<HomerEvent>()

    override fun onCreate() {
        super.onCreate()
        stopKoin()
        val fakes = module(override = true) {
            single<ConnectivityHelper> { object : ConnectivityHelper { override fun isConnectedToNetwork() = true } }
            single<AudioServiceSupport> { object : AudioServiceSupport { override fun stopIfNeeded(context: Context) {} } }
            single<AudioPlayer> { audioPlayer }
            factory<AudioPlayer>(named("explorer_audio_player")) { audioPlayer }
            single<PhoneGameRepository> { LocalPhoneGameRepository(get()) }
            single<ResourceProvider> { FakeResourceProvider() }
        }
        val koin = startKoin {
            androidContext(this@ChildScreensTestApp)
            modules(listOf(phoneGameModule, explorerGameModule, explorerGameSupportModule, hmpModule, nativePlayerModule, fakes))
        }.koin
        NativePlayer.inject(
            this,
            koin.get<NativePlayerAnalytics>(),
            koin.get<NativePlayerEventHandler>(named("fisherPriceNativePlayerEventHandler"))
        )
        recordAnalytics(events)
    }
}

/** Sends every reported analytics event into [into] instead of the collector. */
fun recordAnalytics(into: MutableList<HomerEvent>) {
    AnalyticsManager.isReportingEnabled = true
    val endpoint = AnalyticsManager::class.java.getDeclaredField("endpoint")
    endpoint.isAccessible = true
    endpoint.set(AnalyticsManager, object : HomerAnalytics {
        override fun start(configuration: com.ixrovel.analytics.Configuration) {}
        override fun setUserAttribute(key: String, value: Any) {}
        override fun removeUserAttribute(key: String) {}
        override fun setDeviceAttribute(key: String, value: Any) {}
        override fun removeDeviceAttribute(key: String) {}
        override fun updateUserAttributes(attributes: Map<String, Any>) {}
        override fun login(userID: String) {}
        override fun logout() {}
        override fun report(event: HomerEvent) { into.add(event) }
    })
}

/** Remembers what was played. */
class RecordingAudioPlayer : AudioPlayer {
    val played = mutableListOf<Int>()
    var amplitudeListener: AudioPlayer.AudioListener? = null

    override fun setListener(listener: AudioPlayer.AudioListener) { amplitudeListener = listener }
    override fun start(resourceId: Int, repeat: Boolean, onComplete: ((Boolean) -> Unit)?) { played += resourceId }
    override suspend fun startAsync(resourceId: Int, repeat: Boolean): Boolean { played += resourceId; return true }
    override fun overlay(resourceId: Int, onComplete: ((Boolean) -> Unit)?) { played += resourceId }
    override fun playUiSound(resourceId: Int, onComplete: ((Boolean) -> Unit)?) { played += resourceId }
    override fun stopUiSound() {}
    override fun stop() {}
    override fun pause() {}
    override fun resume() {}
    override fun fadeOut(durationMillis: Int, stepMillis: Int) {}
}

class FakeResourceProvider : ResourceProvider {
    override fun getRawResourceId(fileName: String) = 0
    override fun getDrawableResourceId(fileName: String) = 0
    override fun getResourceName(resId: Int) = ""
    override val homerAssetSize = HomerAssetSize.X2
    override val appVersion: String? = "test"
    override val deviceFormFactor = "phone"
}
