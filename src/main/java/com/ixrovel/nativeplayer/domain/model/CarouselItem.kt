/*
 * Carousel entry for a media item. Its title is null unless showTitle is set.
 */
package com.ixrovel.nativeplayer.domain.model

data class CarouselItem(
    val mediaItem: MediaItem,
    val selected: Boolean,
    val showTitle: Boolean
) {
    val title: String? = if (showTitle) mediaItem.title else null
}
