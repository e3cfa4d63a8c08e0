/*
 * Koin module that provides one shared Optimizely-backed FeatureFlagProvider for the app.
 */
package com.ixrovel.fisherprice.domain.optimizely

import org.koin.dsl.module

val featureFlagModule = module {
    single<FeatureFlagProvider> { OptimizelyFeatureFlagProvider(context = get()) }
}
