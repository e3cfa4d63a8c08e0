/*
 * Shows a list of learning-objective items as RecyclerView rows, each with a title and an icon,
 * and reports taps to an optional callback. onCreateViewHolder inflates the row layout.
 * onBindViewHolder passes the item at that position to the holder's bind, which fills the views
 * and sets the click listener on every bind.
 */
package com.ixrovel.fisherprice.ui.parenthome

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.kotlinx.view.inflate

class ActivityItemAdapter(
    private val items: List<LearningObjectiveUiItem>,
    private val onClick: ((LearningObjectiveUiItem, Int) -> Unit)? = null
) : RecyclerView.Adapter<ActivityItemAdapter.ActivityItemViewHolder>() {
    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityItemViewHolder {
        return ActivityItemViewHolder(parent.inflate(R.layout.list_item_activity_learning))
    }

    inner class ActivityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: LearningObjectiveUiItem) {
            itemView.findViewById<TextView>(R.id.title).text = item.actionTitle
            // The icon comes from the item's drawable resource when iconUrl is null or empty.
            // Otherwise it is loaded from the URL, with the loading drawable shown until the image
            // arrives.
            if (item.iconUrl.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.image).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        item.iconResource
                    )
                )
            } else {
                itemView.findViewById<ImageView>(R.id.image).loadUri(
                    item.iconUrl,
                    loadingResId = R.drawable.ic_game_loading
                )
            }
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows. adapterPosition is read when the tap happens, not at bind time, and
            // RecyclerView gives -1 for a row that is no longer in the adapter. With no onClick, a
            // tap does nothing.
            itemView.setOnClickListener {
                onClick?.invoke(item, adapterPosition)
            }
        }
    }
}
