/*
 * Holds the title text and image views that are looked up once from each inflated game button.
 */
package com.ixrovel.fisherprice.ui.childhome.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R

class HomeGameViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
    val title: TextView = itemsView.findViewById(R.id.gameButtonTitle)
    val image: ImageView = itemsView.findViewById(R.id.gameButtonImage)
}
