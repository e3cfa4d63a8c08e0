/*
 * Analytics event carrying the playlist name, item name and window index that was opened.
 */
package com.ixrovel.nativeplayer.domain.model

data class MediaItemOpenedEvent(
    val playlistName: String,
    val name: String,
    val windowIndex: Int
) : AnalyticsEvent()
