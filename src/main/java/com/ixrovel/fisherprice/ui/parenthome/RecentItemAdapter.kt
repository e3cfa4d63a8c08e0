/*
 * Shows recently played audio, video and game entries as RecyclerView rows. onBindViewHolder picks
 * the title and image fields for each RecentUiItem subtype and passes them to the view holder's
 * bind. bind loads the remote image when one is given, otherwise the bundled resource, and wires
 * row clicks to the optional callback.
 */
package com.ixrovel.fisherprice.ui.parenthome

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadImage
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.common.ui.setThrottledOnClickListener
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.kotlinx.view.inflate
import kotlinx.android.synthetic.main.list_item_recently_played.view.*

class RecentItemAdapter(
    private val items: List<RecentUiItem>,
    private val onClick: ((RecentUiItem, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecentItemAdapter.RecentItemViewHolder>() {

    inner class RecentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Sets the title and image, then replaces the click listener on every bind, so a recycled
         * row reports the item it now shows.
         */
        fun bind(item: RecentUiItem, titleText: String, localImageId: Int, remoteImageUri: String?) {
            itemView.title.text = titleText
            // Prefer the remote image, fall back to the bundled resource
            if (!remoteImageUri.isNullOrEmpty()) {
                itemView.backgroundImage.loadUri(remoteImageUri, itemView.resources.getDimensionPixelSize(R.dimen.parent_home_rounded_corners), true)
            } else {
                itemView.backgroundImage.loadImage(localImageId, itemView.resources.getDimensionPixelSize(R.dimen.parent_home_rounded_corners), true)
            }
            itemView.setThrottledOnClickListener {
                // adapterPosition is read when the click happens rather than at bind, so it gives
                // the row's current position; nothing runs when no onClick was supplied.
                onClick?.invoke(item, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecentItemViewHolder, position: Int) {
        // Any subtype other than Audio, Video or Game falls to the else branch, and the holder is
        // not bound at all.
        when (val item = items[position]) {
            is RecentUiItem.Audio -> {
                holder.bind(item, item.audio.name, item.audio.image, item.audio.imageUrl)
            }
            is RecentUiItem.Video -> {
                holder.bind(item, item.video.title, item.video.image, item.video.imageUrl)
            }
            is RecentUiItem.Game -> {
                holder.bind(item, item.game.name, item.game.imageResource, item.game.imageUrl)
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentItemViewHolder {
        return RecentItemViewHolder(
            parent.inflate(R.layout.list_item_recently_played)
        )
    }
}
