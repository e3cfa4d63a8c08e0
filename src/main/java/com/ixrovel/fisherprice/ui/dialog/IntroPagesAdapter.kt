/*
 * Supplies IntroPage items to a RecyclerView, one page per item. It creates a PageViewHolder from
 * a single inflated layout and fills in the title, description and image on bind.
 */
package com.ixrovel.fisherprice.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.R

class IntroPagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is read on every count and bind, and assigning a new list does not notify the
     * RecyclerView.
     */
    var items: List<IntroPage> = emptyList()

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates a PageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(parent)

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Inflates the layout without attaching it, since the RecyclerView adds the view itself.
        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_intro_pager_item, parent, false)
        )

        fun bind(page: IntroPage) {
            itemView.findViewById<TextView>(R.id.page_title).text = page.title
            itemView.findViewById<TextView>(R.id.page_description).text = page.description
            itemView.findViewById<ImageView>(R.id.page_image).setImageResource(page.imageResourceId)
        }
    }
}
