/*
 * Registers with Koin this screen's view model, built from six injected dependencies, and a single
 * shared JustForYouAnalytics built from two.
 */
package com.ixrovel.fisherprice.ui.justforyou

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val justForYouModule = module {
    viewModel {
        JustForYouViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        JustForYouAnalytics(
            get(),
            get()
        )
    }
}
