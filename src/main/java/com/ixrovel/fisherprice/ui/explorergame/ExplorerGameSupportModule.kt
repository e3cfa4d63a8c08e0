/*
 * Registers ExplorerGameAnalyticsImpl with Koin as the single shared ExplorerGameAnalytics,
 * resolving its ConnectivityHelper from the container.
 */
package com.ixrovel.fisherprice.ui.explorergame

import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import org.koin.dsl.module

val explorerGameSupportModule = module {
    single<ExplorerGameAnalytics> {
        ExplorerGameAnalyticsImpl(connectivityHelper = get())
    }
}
