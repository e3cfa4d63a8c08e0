/*
 * Shows the level background as a list of image rows. The drawable resource ids are submitted
 * once, at construction, and each bound row loads the drawable for the id at its position.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import com.ixrovel.fisherprice.explorergame.R

class BackgroundAdapter(backgrounds: List<Int>) :
    ListAdapter<Int, BackgroundViewHolder>(callback) {

    init {
        submitList(backgrounds)
    }

    override fun onBindViewHolder(
        holder: BackgroundViewHolder,
        position: Int
    ) {
        // Each item is a drawable resource id, looked up against the row's own context.
        holder.image.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context,
                getItem(position)
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BackgroundViewHolder {
        return BackgroundViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.view_background,
                parent,
                false
            )
        )
    }
}
