package com.ixrovel.analytics

/**
 * How an endpoint sends a [HomerEvent]: a state change, a screen view or a session event.
 */
enum class EventType {
    STATE,
    SCREEN,
    SESSION
}
