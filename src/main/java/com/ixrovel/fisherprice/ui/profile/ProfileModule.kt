/*
 * Registers the profile screen's dependencies with Koin.
 */
package com.ixrovel.fisherprice.ui.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileModule = module {
	viewModel { ProfileViewModel(get(), get(), get(), get()) }

	// Because this is a single, all callers share one instance and its stored snapshot.
	single { ProfileAnalytics(get()) }

}
