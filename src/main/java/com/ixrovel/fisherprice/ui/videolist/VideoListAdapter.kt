/*
 * Shows a list of VideoListEntry items in a RecyclerView as a header row followed by video rows.
 * getItemViewType uses each entry's layout id as the view type, onCreateViewHolder inflates that
 * id directly, and onBindViewHolder sends the item to the matching bind method. Video rows keep
 * their texts hidden until the thumbnail load reports back. A tap reports the video together with
 * its index among the video rows only, on the assumption that the header sits at position 0.
 */
package com.ixrovel.fisherprice.ui.videolist

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadImage
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.kotlinx.view.inflate

import kotlinx.android.synthetic.main.list_item_video.view.*
import kotlinx.android.synthetic.main.list_item_video_header.view.subtitle

import kotlin.math.round

class VideoListAdapter(val videoClicked: ((VideoListEntry.Video, Int) -> Unit)? = null) :
    ListAdapter<VideoListEntry, VideoListAdapter.VideoEntryViewHolder>(
        VideoEntryDiff()
    ) {

    /**
     * The layout resource id doubles as the view type, so each entry class maps to exactly one
     * layout with no separate type constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is VideoListEntry.Header -> R.layout.list_item_video_header
            is VideoListEntry.Video -> R.layout.list_item_video
        }
    }

    /**
     * Forces a non-null result with !!, so a null item throws a NullPointerException here instead
     * of returning null.
     */
    fun getVideoItem(position: Int): VideoListEntry {
        return getItem(position)!!
    }

    override fun onBindViewHolder(holder: VideoEntryViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is VideoListEntry.Header -> holder.bindHeader(item)
            is VideoListEntry.Video -> holder.bindVideo(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoEntryViewHolder {
        // viewType is a layout id returned by getItemViewType, so it can be inflated as is.
        return VideoEntryViewHolder(parent.inflate(viewType))
    }

    inner class VideoEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindHeader(item: VideoListEntry.Header) {
            with(itemView) {
                title.text = item.title

                // An empty title is removed from the layout rather than left as a blank gap; the
                // subtitle gets no such check.
                title.isGone = item.title.isEmpty()

                subtitle.text = item.subtitle
            }
        }

        /**
         * position is the adapter position, which counts the header row at 0.
         */
        fun bindVideo(item: VideoListEntry.Video, position: Int) {
            with(itemView) {
                val padding = resources.getDimensionPixelSize(R.dimen.video_list_padding)
                val marginBottom = resources.getDimensionPixelSize(R.dimen.video_list_item_margin_bottom)

                // The first video row (position 1, directly under the header) gets no top padding,
                // and every later row gets the half home margin.
                setPadding(
                    padding,
                    if (position == 1) 0 else resources.getDimensionPixelSize(R.dimen.parent_home_margin_half),
                    padding,
                    marginBottom
                )

                // Texts stay hidden until the thumbnail has been loaded
                title.isInvisible = true
                description.isInvisible = true
                contentType.isInvisible = true
                duration.isInvisible = true

                title.text = item.title

                // An empty description is set to gone so it takes no space; otherwise it stays
                // hidden like the other texts.
                if (item.description.isNotEmpty()) {
                    description.text = item.description
                    description.isInvisible = true
                } else {
                    description.isGone = true
                }

                // Passed to the image loader as its listener, this reveals the texts once the
                // thumbnail load reports back; the description stays hidden when it is empty.
                val showExtraInfo = {
                    title.isVisible = true
                    description.isVisible = item.description.isNotEmpty()
                    contentType.isVisible = true
                    duration.isVisible = true
                }

                // A null or empty remote URL falls back to the bundled drawable in item.image;
                // otherwise the remote image is loaded.
                if (item.remoteImageUrl.isNullOrEmpty()) {
                    image.loadImage(
                        item.image,
                        cornerRadiusDp = resources.getDimensionPixelSize(R.dimen.parent_home_rounded_corners),
                        loadingResId = R.drawable.thumb_loading,
                        listener = showExtraInfo
                    )
                } else {
                    image.loadUri(
                        item.remoteImageUrl,
                        cornerRadiusDp = resources.getDimensionPixelSize(R.dimen.parent_home_rounded_corners),
                        loadingResId = R.drawable.thumb_loading,
                        listener = showExtraInfo
                    )
                }

                contentType.text = context.getString(R.string.video_type_video)

                // Minutes are rounded from seconds and passed to the format string as a Float; for
                // example, 100 s gives 100/60f ≈ 1.67, which rounds to 2.0.
                duration.text = context.getString(
                    R.string.video_type_time,
                    (round(item.durationSeconds / 60f)))

                setOnClickListener {
                    // position - 1 drops the header, so the first video reports index 0, its place
                    // among the video rows.
                    videoClicked?.invoke(item, position - 1)
                }
            }
        }
    }

    class VideoEntryDiff : DiffUtil.ItemCallback<VideoListEntry>() {
        override fun areItemsTheSame(oldItem: VideoListEntry, newItem: VideoListEntry): Boolean {
            // Data-class equality covers every field, so any changed field makes DiffUtil treat
            // the entry as a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VideoListEntry,
            newItem: VideoListEntry,
        ): Boolean = when {
            oldItem is VideoListEntry.Header && newItem is VideoListEntry.Header -> {
                oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle
            }
            oldItem is VideoListEntry.Video && newItem is VideoListEntry.Video -> {
                // The image, remote URL and manuscript id are left out of this content check.
                oldItem.title == newItem.title && oldItem.description == newItem.description && oldItem.durationSeconds == newItem.durationSeconds
            }
            else -> true
        }
    }
}
