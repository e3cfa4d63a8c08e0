package com.ixrovel.nativeplayer.domain.model

/**
 * The standard dispatchers, as [DispatcherProvider]'s defaults give them.
 */
class DefaultDispatcherProvider : DispatcherProvider
