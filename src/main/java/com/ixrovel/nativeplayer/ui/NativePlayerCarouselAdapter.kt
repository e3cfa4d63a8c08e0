/*
 * Shows carousel items in a RecyclerView, using MediaItemDiffCallback to diff list updates. Every
 * holder the adapter creates gets the adapter's event handler. Binding loads the thumbnail and
 * draws a border only on the selected item. A tap reports the item together with its adapter
 * position as the window index.
 */
package com.ixrovel.nativeplayer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.nativeplayer.R
import com.ixrovel.nativeplayer.databinding.ViewCarouselItemBinding
import com.ixrovel.nativeplayer.domain.model.CarouselEventHandler
import com.ixrovel.nativeplayer.domain.model.CarouselItem

class NativePlayerCarouselAdapter(
    private val carouselEventHandler: CarouselEventHandler
) : ListAdapter<CarouselItem, NativePlayerCarouselAdapter.MediaItemViewHolder>(
    MediaItemDiffCallback()
) {

    /**
     * The adapter position stands in for the playlist window index, which matches only while the
     * list keeps playlist order.
     */
    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder =
        MediaItemViewHolder.from(parent).apply {
            eventHandler = carouselEventHandler
        }


    class MediaItemViewHolder(
        val binding: ViewCarouselItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This stays null until onCreateViewHolder assigns it, and taps made before then are
         * ignored.
         */
        var eventHandler: CarouselEventHandler? = null
        fun bind(item: CarouselItem, windowIndex: Int) {
            with(binding) {
                thumbnail.loadUri(item.mediaItem.thumbnailUrl, 16, true)
                // This value is the card's stroke width: the dimension's pixel size when the item
                // is selected, otherwise 0. Setting 0 clears any border a recycled holder had
                // before.
                val cornerSize = if (item.selected) {
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.carousel_thumbnail_selection_border_size
                    )
                } else 0
                binding.thumbnailCard.strokeWidth = cornerSize
                // The listener is replaced on every bind, so a recycled holder reports its current
                // item and position.
                binding.thumbnailCard.setOnClickListener {
                    eventHandler?.onItemSelected(item.mediaItem, windowIndex)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): MediaItemViewHolder {
                val binding = ViewCarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return MediaItemViewHolder(binding)
            }
        }
    }
}
