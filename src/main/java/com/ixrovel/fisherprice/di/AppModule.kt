/*
 * Gathers the app's feature and support dependency modules from the domain, UI, analytics,
 * explorer game, deep link and feature-flag packages into one list, appModule, so they can be
 * handed over together instead of one by one.
 */
package com.ixrovel.fisherprice.di

import com.ixrovel.fisherprice.analytics.di.analyticsModule
import com.ixrovel.fisherprice.domain.domainModule
import com.ixrovel.fisherprice.domain.childgate.childGateModule
import com.ixrovel.fisherprice.domain.childhome.childHomeModule
import com.ixrovel.fisherprice.domain.deeplink.deepLinkModule
import com.ixrovel.fisherprice.domain.landing.landingModule
import com.ixrovel.fisherprice.domain.nativeplayer.nativePlayerModule
import com.ixrovel.fisherprice.domain.onboarding.onboardingModule
import com.ixrovel.fisherprice.domain.optimizely.featureFlagModule
import com.ixrovel.fisherprice.explorergame.explorerGameModule
import com.ixrovel.fisherprice.ui.resourcesModule
import com.ixrovel.fisherprice.ui.explorergame.explorerGameSupportModule
import com.ixrovel.fisherprice.ui.hmp.hmpModule
import com.ixrovel.fisherprice.ui.home.homeModule
import com.ixrovel.fisherprice.ui.justforyou.justForYouModule
import com.ixrovel.fisherprice.ui.learning.learningModule
import com.ixrovel.fisherprice.ui.media.audio.audioModule
import com.ixrovel.fisherprice.ui.parenthome.parentHomeModule
import com.ixrovel.fisherprice.ui.phonegame.phoneGameModule
import com.ixrovel.fisherprice.ui.profile.profileModule
import com.ixrovel.fisherprice.ui.settings.settingsModule

/**
 * Holds 21 modules; a new module is only picked up once it is added here, and the user services
 * modules live apart in userServicesModule rather than in this list.
 */
val appModule =
    listOf(
        domainModule,
        resourcesModule,
        childGateModule,
        phoneGameModule,
        childHomeModule,
        settingsModule,
        parentHomeModule,
        onboardingModule,
        learningModule,
        justForYouModule,
        explorerGameModule,
        explorerGameSupportModule,
        profileModule,
        landingModule,
        hmpModule,
        nativePlayerModule,
        homeModule,
        analyticsModule,
        audioModule,
        deepLinkModule,
        featureFlagModule,
    )
