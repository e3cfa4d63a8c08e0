/*
 * Base type that analytics events such as MediaItemClosedEvent extend.
 */
package com.ixrovel.nativeplayer.domain.model

sealed class AnalyticsEvent
