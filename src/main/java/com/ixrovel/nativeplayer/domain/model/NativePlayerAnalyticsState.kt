/*
 * Immutable analytics counters and current-window fields, starting at zero counts and window index
 * -1.
 */
package com.ixrovel.nativeplayer.domain.model

data class NativePlayerAnalyticsState(
    val pauseCount: Int = 0,
    val scrubCount: Int = 0,
    val currentWindowIndex: Int = -1,
    val currentWindowDuration: Int = 0
)
