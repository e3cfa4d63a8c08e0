/*
 * Registers the settings screen's Koin bindings. SettingsViewModel gets its Settings,
 * UserRepository and SettingsAnalytics from the container, and SettingsAnalytics is kept as a
 * single instance.
 */
package com.ixrovel.fisherprice.ui.settings

import com.ixrovel.fisherprice.domain.settings.Settings
import com.ixrovel.fisherprice.domain.user.UserRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {

    viewModel {
        SettingsViewModel(
            get<Settings>(),
            get<UserRepository>(),
            get<SettingsAnalytics>()
        )
    }

    single { SettingsAnalytics() }

}
