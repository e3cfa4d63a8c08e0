/*
 * Full state for a prepared playlist: media source, saved player state, carousel items, and the
 * selected item's title and index.
 */
package com.ixrovel.nativeplayer.ui

import com.google.android.exoplayer2.source.MediaSource
import com.ixrovel.nativeplayer.domain.model.CarouselItem
import com.ixrovel.nativeplayer.domain.model.NativePlayerState

class PlaylistState(
        val source: MediaSource,
        val state: NativePlayerState,
        val items: List<CarouselItem>,
        val currentWindowTitle: String?,
        val currentWindowIndex: Int
) : UIState()
