/*
 * Shows a flat list of settings entries in a RecyclerView, using each entry's layout resource id
 * as its view type so that onCreateViewHolder can inflate that layout directly. onBindViewHolder
 * picks a bind method by entry subtype. It decides whether a menu item ends its section by looking
 * at the next entry. Divider rows are inflated but never bound. Taps on menu items go to the
 * optional callback.
 */
package com.ixrovel.fisherprice.ui.settings

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry.AppVersion
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry.Divider
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry.SectionHeader
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry.SettingsMenuItem
import com.kotlinx.view.inflate

class SettingsItemAdapter(
    private val items: List<SettingsUiEntry>,
    private val onClick: ((SettingsMenuItem) -> Unit)? = null
) :
    Adapter<SettingsItemAdapter.SettingsItemViewHolder>() {

    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is SettingsMenuItem -> R.layout.list_item_settings_menu_item
            is SectionHeader -> R.layout.list_item_settings_header
            is Divider -> R.layout.list_item_settings_divider
            is AppVersion -> R.layout.list_item_settings_version
        }

    override fun getItemCount(): Int = items.size

    inner class SettingsItemViewHolder(itemView : View) : ViewHolder(itemView) {

        fun bindHeader(item: SectionHeader) {
            itemView.findViewById<TextView>(R.id.headerText).text = item.headerText
        }

        fun bindMenuItem(item: SettingsMenuItem, lastItemInSection: Boolean) {
            // set title
            itemView.findViewById<TextView>(R.id.itemTitle).text = item.title

            // set icon
            item.image?.let { image ->
                itemView.findViewById<ImageView>(R.id.image).setImageResource(image)
            } ?: itemView.findViewById<ImageView>(R.id.image).setImageDrawable(null)

            // hide divider if this is the last item of its section
            val dividerVisibility = if (lastItemInSection) GONE else VISIBLE
            itemView.findViewById<View>(R.id.divider).visibility = dividerVisibility

            // click behaviour
            itemView.setOnClickListener {
                onClick?.invoke(item)
            }
        }

        fun bindVersion(item: AppVersion) {
            itemView.findViewById<TextView>(R.id.appVersion).text = item.version
        }

    }

    override fun onBindViewHolder(holder: SettingsItemViewHolder, position: Int) {

        // The lastIndex check comes first so items[position + 1] is never read past the end. For
        // example, with [Header, Item A, Item B, Divider], A at 1 is followed by an item, so it
        // gets false. B at 2 is followed by the Divider, so it gets true and its divider is
        // hidden.
        val lastItemInSection = when {
            position == items.lastIndex -> true
            items[position + 1] !is SettingsMenuItem -> true
            else -> false
        }

        when (val item = items[position]) {
            is SettingsMenuItem -> holder.bindMenuItem(item, lastItemInSection)
            is SectionHeader -> holder.bindHeader(item)
            is AppVersion -> holder.bindVersion(item)
            else -> Unit
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it can be inflated as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsItemViewHolder {
        return SettingsItemViewHolder(parent.inflate(viewType))
    }
}
