/*
 * Registers the child gate dependencies with Koin: one shared code model, one shared countdown
 * built from TIMEOUT_MILLIS and TICK_MILLIS, one analytics instance, and a view model that takes
 * four injected arguments.
 */
package com.ixrovel.fisherprice.domain.childgate

import com.ixrovel.fisherprice.domain.childgate.model.ChildGateModel
import com.ixrovel.fisherprice.domain.childgate.model.ChildGateTimeoutCounter
import com.ixrovel.fisherprice.domain.childgate.model.GateModel
import com.ixrovel.fisherprice.domain.childgate.model.GateTimeoutCounter
import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateAnalytics
import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateViewModel
import com.ixrovel.fisherprice.ui.childgate.viewmodel.TICK_MILLIS
import com.ixrovel.fisherprice.ui.childgate.viewmodel.TIMEOUT_MILLIS
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val childGateModule = module {

    single<GateModel> {
        ChildGateModel()
    }

    single<GateTimeoutCounter> {
        ChildGateTimeoutCounter(
            timer = TIMEOUT_MILLIS,
            tick = TICK_MILLIS
        )
    }

    // Each get() is resolved by its parameter type when the view model is created, so the singles
    // above are shared by every view model instance.
    viewModel {
        ChildGateViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    single<ChildGateAnalytics> { ChildGateAnalytics() }
}
