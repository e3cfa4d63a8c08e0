package com.ixrovel.nativeplayer.domain.analytics

import com.ixrovel.nativeplayer.domain.model.AnalyticsEvent

/**
 * Receives the player's opened and closed events; the app that embeds the player reports them.
 */
interface NativePlayerAnalytics {
    fun onAnalyticsEvent(event: AnalyticsEvent)
}
