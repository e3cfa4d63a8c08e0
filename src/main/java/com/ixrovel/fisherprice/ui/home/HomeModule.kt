/*
 * Koin module that registers the home and category analytics helpers as singletons and supplies
 * HomeViewModel, with each constructor argument resolved by get().
 */
package com.ixrovel.fisherprice.ui.home

import com.ixrovel.fisherprice.ui.cmscategory.CmsCategoryItemAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    single { HomeAnalytics(get()) }
    single { CmsCategoryItemAnalytics(get(), get(), get(), get(), get()) }
    viewModel { HomeViewModel(get()) }
}
