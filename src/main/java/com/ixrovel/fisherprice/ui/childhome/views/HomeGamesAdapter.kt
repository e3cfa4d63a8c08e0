/*
 * Binds a fixed list of game items into game-button rows and reports taps through the onClick
 * callback. onCreateViewHolder inflates view_game_button into a HomeGameViewHolder.
 * onBindViewHolder fills the title and chooses between a bundled drawable and a remote image. It
 * then attaches a touch listener that carries the item and its position at bind time.
 */
package com.ixrovel.fisherprice.ui.childhome.views

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.views.AnimateButtonOnTouch
import com.kotlinx.view.inflate

class HomeGamesAdapter(
    private val items: List<GameUIItem>,
    private val onClick: (item: GameUIItem, position: Int) -> Unit
) : RecyclerView.Adapter<HomeGameViewHolder>() {

    /**
     * This flag is handed to each touch listener as a lambda, so AnimateButtonOnTouch can read its
     * current value rather than the value it had at bind time. Flipping it needs no rebind.
     */
    var isClickable = true

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HomeGameViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        // A null or empty imageUrl falls back to the bundled imageResource. Any other URL is
        // loaded remotely, with ic_game_loading passed as the loading drawable.
        if (item.imageUrl.isNullOrEmpty()) {
            holder.image.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    item.imageResource
                )
            )
        } else {
            holder.image.loadUri(
                item.imageUrl,
                loadingResId = R.drawable.ic_game_loading
            )
        }

        // A touch listener is set on every bind and replaces the one from any earlier bind, so a
        // recycled view never fires for its old item.
        holder.itemView.setOnTouchListener(
            AnimateButtonOnTouch({ isClickable }) { onClick(item, position) }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeGameViewHolder(parent.inflate(R.layout.view_game_button))
}
