/*
 * Koin module that builds the view model from six container-resolved dependencies and registers
 * one shared analytics instance.
 */
package com.ixrovel.fisherprice.domain.landing

import com.ixrovel.fisherprice.ui.landing.LandingAnalytics
import com.ixrovel.fisherprice.ui.landing.LandingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val landingModule = module {
    viewModel {
        // Each get() resolves the type of its parameter position and fails at runtime if that type
        // is unregistered.
        LandingViewModel(get(), get(), get(), get(), get(), get())
    }

    // single reuses one instance for the container's lifetime.
    single {
        LandingAnalytics()
    }
}
