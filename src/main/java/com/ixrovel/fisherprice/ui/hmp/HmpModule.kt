/*
 * Registers one shared HmpAnalytics with Koin, also resolvable as NativePlayerAnalytics, so player
 * events use the recorded crumbs.
 */
package com.ixrovel.fisherprice.ui.hmp

import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val hmpModule: Module =
    module {
        single { HmpAnalytics(get()) } bind NativePlayerAnalytics::class
    }
