package com.ixrovel.nativeplayer.ui

import androidx.recyclerview.widget.DiffUtil
import com.ixrovel.nativeplayer.domain.model.CarouselItem

/**
 * Carousel rows are the same item when they show the same media item; their content is the same
 * when selection and title also match.
 */
class MediaItemDiffCallback : DiffUtil.ItemCallback<CarouselItem>() {

    override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean =
        oldItem.mediaItem == newItem.mediaItem

    override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean =
        oldItem == newItem
}
