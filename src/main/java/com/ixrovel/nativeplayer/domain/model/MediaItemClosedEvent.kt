/*
 * Analytics event that attaches playlist and item names to a close summary.
 */
package com.ixrovel.nativeplayer.domain.model

data class MediaItemClosedEvent(
    val playlistName: String,
    val name: String,
    val closedData: MediaItemClosedData
) : AnalyticsEvent()
