/*
 * Registers the learning view model and one shared analytics instance with Koin.
 */
package com.ixrovel.fisherprice.ui.learning

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val learningModule = module {
    viewModel { LearningViewModel(get(), get(), get()) }
    single { LearningAnalytics() }
}
