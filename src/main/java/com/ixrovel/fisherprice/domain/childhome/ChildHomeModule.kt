/*
 * Registers the child home screen's Koin definitions: a view model, plus singletons for the games
 * repository, the games menu model and the analytics object. Koin resolves each get() when the
 * definition is first created. Every requested type must therefore be defined in some loaded
 * module, or creation fails.
 */
package com.ixrovel.fisherprice.domain.childhome

import com.ixrovel.fisherprice.domain.childhome.model.ChildHomeModel
import com.ixrovel.fisherprice.domain.childhome.model.GamesMenuModel
import com.ixrovel.fisherprice.domain.childhome.model.GamesRepository
import com.ixrovel.fisherprice.domain.childhome.model.RemoteGamesRepository
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import com.ixrovel.fisherprice.ui.childhome.viewmodel.ChildHomeAnalytics
import com.ixrovel.fisherprice.ui.childhome.viewmodel.ChildHomeViewModel
import com.ixrovel.fisherprice.ui.hmp.HmpAnalytics
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeyPadAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val childHomeModule = module {

    viewModel {
        ChildHomeViewModel(get(), get(), get(), get(), get())
    }

    // The two named qualifiers select particular definitions where more than one of the same type
    // may be registered.
    single<GamesRepository> { RemoteGamesRepository(get(named("squidex")), get(named("apollo_date_format"))) }

    single<GamesMenuModel> { ChildHomeModel(resourceProvider = get(), repo = get(), recentlyPlayed = get()) }

    single<ChildHomeAnalytics> {
        ChildHomeAnalytics(
            get<ConnectivityHelper>(),
            get<HmpAnalytics>(),
            get<PhoneKeyPadAnalytics>(),
            get<ExplorerGameAnalytics>()
        )
    }
}
