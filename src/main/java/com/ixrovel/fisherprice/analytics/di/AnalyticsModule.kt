/*
 * Registers AnalyticsManager as a Koin single, so injections resolve to that one object.
 */
package com.ixrovel.fisherprice.analytics.di

import com.ixrovel.analytics.AnalyticsManager
import org.koin.dsl.module

val analyticsModule = module {
    single { AnalyticsManager }
}
