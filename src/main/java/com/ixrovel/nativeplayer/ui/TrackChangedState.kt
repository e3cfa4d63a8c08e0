/*
 * Track-change state: rebuilt items, new title and index, and whether the user initiated it.
 */
package com.ixrovel.nativeplayer.ui

import com.ixrovel.nativeplayer.domain.model.CarouselItem

class TrackChangedState(
        val items: List<CarouselItem>,
        val newWindowTitle: String?,
        val newWindowIndex: Int,
        val userInitiated: Boolean
) : UIState()
