package com.ixrovel.fisherprice.ui.onboarding

import android.app.Application
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.fisherprice.domain.childgate.childGateModule
import com.ixrovel.fisherprice.domain.datastore.DataStore
import com.ixrovel.fisherprice.domain.datastore.PreferencesDataStore
import com.ixrovel.fisherprice.domain.onboarding.intro.model.DefaultIntroModel
import com.ixrovel.fisherprice.domain.onboarding.intro.model.IntroModel
import com.ixrovel.fisherprice.domain.onboarding.login.model.ForgotPasswordModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.FormValidator
import com.ixrovel.fisherprice.domain.onboarding.registration.model.Validator
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateResources
import com.ixrovel.fisherprice.ui.childgate.viewmodel.GateResources
import com.ixrovel.fisherprice.ui.onboarding.login.ForgotPasswordViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Until the app's own start (FisherPriceApplication with appModule) is in the build: Koin with the
 * onboarding and child-gate definitions these screens use, the app's classes where they compile,
 * and silent sound / name-lookup stand-ins for the two interfaces whose app bindings are elsewhere.
 */
class OnboardingTestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@OnboardingTestApp)
            modules(listOf(childGateModule, module {
                single<GateResources> { ChildGateResources(get()) }
                single<AudioPlayer> { SilentAudioPlayer() }
                single<DataStore> { PreferencesDataStore(get()) }
                single<ResourceProvider> { DrawableNames(get()) }
                single<IntroModel> { DefaultIntroModel(get(), get()) }
                single<Validator> { FormValidator() }
                single { ForgotPasswordModel(get()) }
                viewModel { OnboardingViewModel(get(), get()) }
                viewModel { ForgotPasswordViewModel(get()) }
            }))
        }
    }

    class DrawableNames(private val context: android.content.Context) : ResourceProvider {
        override fun getRawResourceId(fileName: String) = 0
        override fun getDrawableResourceId(fileName: String) =
            context.resources.getIdentifier(fileName, "drawable", context.packageName)
        override fun getResourceName(resId: Int) = context.resources.getResourceEntryName(resId)
        override val homerAssetSize: HomerAssetSize get() = throw UnsupportedOperationException()
        override val appVersion: String? = null
        override val deviceFormFactor = "phone"
    }

    class SilentAudioPlayer : AudioPlayer {
        override fun setListener(listener: AudioPlayer.AudioListener) {}
        override fun start(resourceId: Int, repeat: Boolean, onComplete: ((Boolean) -> Unit)?) {}
        override suspend fun startAsync(resourceId: Int, repeat: Boolean) = true
        override fun overlay(resourceId: Int, onComplete: ((Boolean) -> Unit)?) {}
        override fun playUiSound(resourceId: Int, onComplete: ((Boolean) -> Unit)?) {}
        override fun stopUiSound() {}
        override fun stop() {}
        override fun pause() {}
        override fun resume() {}
        override fun fadeOut(durationMillis: Int, stepMillis: Int) {}
    }
}
