/*
 * Koin module for the phone game, where each view model gets its constructor arguments by type
 * from the container through get().
 */
package com.ixrovel.fisherprice.ui.phonegame

import com.ixrovel.fisherprice.ui.phonegame.characterhead.CharacterHeadViewModel
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeyPadAnalytics
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeypadViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Phone game feature module. */
val phoneGameModule = module {
    viewModel { PhoneKeypadViewModel(get(), get(), get(), get()) }
    viewModel { CharacterHeadViewModel(get(), get()) }
    // The analytics object is one shared instance, while the viewModel builder scopes the view
    // models to their Android owners.
    single { PhoneKeyPadAnalytics(get()) }
}
