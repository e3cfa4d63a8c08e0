/*
 * Holds one background row and keeps its image view, found once by id when the holder is created.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.background

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.explorergame.R

class BackgroundViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val image: ImageView = itemView.findViewById(R.id.image)
}
