/*
 * Shows audio items as carousel cards, each with a thumbnail image, rounded by a dimension
 * resource, and the item's name, and passes taps with their position to an optional callback.
 * onCreateViewHolder inflates the card layout, and onBindViewHolder hands the item at that
 * position to the holder's bind, which sets the image, the text and the click listener.
 */
package com.ixrovel.fisherprice.ui.parenthome

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.kotlinx.view.inflate

class AudioItemAdapter(private val items: List<AudioUiItem>, private val onClick: ((AudioUiItem, Int) -> Unit)? = null) :
    RecyclerView.Adapter<AudioItemAdapter.AudioItemViewHolder>() {

    inner class AudioItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AudioUiItem) {
            // Only a non-null thumbnailURL is parsed, and the string is not checked. A null URL
            // passes a null Uri to loadUri.
            val thumbnailUri = item.thumbnailURL?.let { url -> Uri.parse(url) }
            itemView.findViewById<ImageView>(R.id.backgroundImage).loadUri(
                thumbnailUri,
                itemView.resources.getDimensionPixelSize(R.dimen.parent_home_rounded_corners)
            )
            itemView.findViewById<TextView>(R.id.title).text = item.name
            // Setting the listener again on each bind keeps a recycled card tied to its current
            // item. The position is read at tap time.
            itemView.setOnClickListener {
                onClick?.invoke(item, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AudioItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioItemViewHolder {
        return AudioItemViewHolder(parent.inflate(R.layout.list_item_audio_carousel))
    }
}
