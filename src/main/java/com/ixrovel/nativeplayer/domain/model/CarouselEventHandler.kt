package com.ixrovel.nativeplayer.domain.model

/**
 * Told when the user picks an item in the player's carousel.
 */
interface CarouselEventHandler {
    fun onItemSelected(mediaItem: MediaItem, selectedWindowIndex: Int)
}
