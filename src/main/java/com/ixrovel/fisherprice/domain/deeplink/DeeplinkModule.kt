/*
 * Koin module that registers one shared FisherPriceDeepLinkHandler as the DeepLinkHandler and
 * resolves its five constructor arguments by type.
 */
package com.ixrovel.fisherprice.domain.deeplink

import org.koin.dsl.module

val deepLinkModule = module {

    single<DeepLinkHandler> {
        FisherPriceDeepLinkHandler(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
