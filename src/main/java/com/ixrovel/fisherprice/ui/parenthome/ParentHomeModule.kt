/*
 * Registers the parent home screen's view model and a shared ParentHomeAnalytics with Koin, with
 * each constructor argument resolved by type through get().
 */
package com.ixrovel.fisherprice.ui.parenthome

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val parentHomeModule = module {
    viewModel {
        ParentHomeViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Being single, one ParentHomeAnalytics instance is reused wherever it is injected.
    single {
        ParentHomeAnalytics(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
