/*
 * Registers the player event handler as one shared Koin instance under a named qualifier and
 * resolves both of its constructor arguments from Koin.
 */
package com.ixrovel.fisherprice.domain.nativeplayer

import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal const val nativePlayerEventHandlerQualifier = "fisherPriceNativePlayerEventHandler"
val nativePlayerModule = module {
    // A lookup must pass this same qualifier to receive this instance.
    single<NativePlayerEventHandler>(named(nativePlayerEventHandlerQualifier)) {
        FisherPriceNativePlayerEventHandler(get(), get())
    }
}
