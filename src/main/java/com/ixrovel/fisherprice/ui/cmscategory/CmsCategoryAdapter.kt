/*
 * Flattens a list of CMS categories into one scrolling list and binds each row to a layout chosen
 * by the row's item type. setCategories or setSuggestions turns each category into a header row
 * followed by its items and submits the result, so DiffUtil can work out the row changes.
 * getItemViewType picks a layout id, onCreateViewHolder inflates that id, and onBindViewHolder
 * sends the item to the matching bind method on the holder. Every bound row except parent tips
 * passes its item and adapter position to the optional itemClicked callback.
 */
package com.ixrovel.fisherprice.ui.cmscategory

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.ui.models.cms.CmsCategory
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList
import com.kotlinx.view.inflate

import kotlinx.android.synthetic.main.list_item_just_for_you_header.view.headerText
import kotlinx.android.synthetic.main.list_item_parent_tip.view.tipBackground
import kotlinx.android.synthetic.main.list_item_parent_tip.view.tipMessage
import kotlinx.android.synthetic.main.list_item_parent_tip.view.tipTitle
import kotlinx.android.synthetic.main.list_item_upsell.view.upsellImage
import kotlinx.android.synthetic.main.list_item_video.view.contentType
import kotlinx.android.synthetic.main.list_item_video.view.description
import kotlinx.android.synthetic.main.list_item_video.view.duration
import kotlinx.android.synthetic.main.list_item_video.view.image
import kotlinx.android.synthetic.main.list_item_video.view.imageFrame
import kotlinx.android.synthetic.main.list_item_video.view.title

/**
 * The callback is nullable and defaults to null, so without it clicks on rows do nothing.
 */
class CmsCategoryAdapter(private val itemClicked: ((CmsCategoryItem, Int) -> Unit)? = null) :
    ListAdapter<CmsCategoryItem, CmsCategoryAdapter.CmsCategoryViewHolder>(CmsCategoryAdapter.CategoryItemDiff()) {

    /**
     * DiffUtil calls areContentsTheSame only on pairs that areItemsTheSame accepted, and here that
     * means pairs that are equal.
     */
    class CategoryItemDiff : DiffUtil.ItemCallback<CmsCategoryItem>() {
        override fun areItemsTheSame(oldItem: CmsCategoryItem, newItem: CmsCategoryItem): Boolean {
            // Items match by equals, so an item whose equals result changes shows up as a removal
            // plus an insertion, not an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CmsCategoryItem, newItem: CmsCategoryItem): Boolean {
            // Only titles are compared, so changes in other fields of matched items do not cause a
            // rebind.
            return oldItem.title == newItem.title
        }
    }

    /**
     * getItem is protected in ListAdapter; this makes it callable from outside the adapter with
     * the same index as the displayed rows.
     */
    fun getCategoryItem(position: Int): CmsCategoryItem {
        return getItem(position)
    }

    /**
     * The returned value is a layout resource id that onCreateViewHolder inflates directly, so the
     * view type and the layout cannot drift apart.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CmsCategoryItem.Header -> R.layout.list_item_just_for_you_header
            item is CmsCategoryItem.ParentTip -> R.layout.list_item_parent_tip
            item is CmsCategoryItem.Upsell -> R.layout.list_item_upsell
            else -> R.layout.list_item_video
        }
    }

    /**
     * For example, categories holding 3 and 2 items give 7 rows, with headers at positions 0 and
     * 4.
     */
    fun setCategories(categories: CmsCategoryList) {
        val categoryList = mutableListOf<CmsCategoryItem>()

        categories.categories.forEach { item: CmsCategory ->
            categoryList.add(CmsCategoryItem.Header(item.title, null, item.isHomer))
            categoryList.addAll(item.items)
        }
        // submitList replaces the whole current list. DiffUtil then works out the row changes
        // against the previous list.
        submitList(categoryList)
    }

    fun setSuggestions(categories: CmsCategoryList) {
        val categoryList = mutableListOf<CmsCategoryItem>()

        // Every header of a suggestion list shows the list's unit title
        categories.categories.forEach { item: CmsCategory ->
            categoryList.add(CmsCategoryItem.Header(categories.unitTitle, null, item.isHomer))
            // Apart from the header title, the flattening is the same as in setCategories.
            categoryList.addAll(item.items)
        }
        submitList(categoryList)
    }

    override fun onBindViewHolder(holder: CmsCategoryViewHolder, position: Int) {
        val categoryItem = getItem(position)
        when (categoryItem) {
            is CmsCategoryItem.Header -> {
                holder.bindHeader(categoryItem)
            }
            is CmsCategoryItem.HmpVideo -> {
                // The position is captured when the row is bound and handed on to the click
                // callback.
                holder.bindHmpVideo(categoryItem, position)
            }
            is CmsCategoryItem.HmpActivity -> {
                holder.bindHmpActivity(categoryItem, position)
            }
            is CmsCategoryItem.ParentTip -> {
                holder.bindParentTip(categoryItem)
            }
            is CmsCategoryItem.SleepAudio -> {
                holder.bindAudio(categoryItem, position)
            }
            is CmsCategoryItem.Upsell -> {
                holder.bindUpsell(categoryItem, position)
            }
            else -> {
                // Items that match none of the types above get the generic video-layout binding.
                holder.bindItem(categoryItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsCategoryViewHolder {
        return CmsCategoryViewHolder(parent.inflate(viewType))
    }

    /**
     * The holder is an inner class so that its click listeners can reach the adapter's
     * itemClicked.
     */
    inner class CmsCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindHeader(header: CmsCategoryItem.Header) {
            with(itemView) {
                // Both branches set the compound drawable, so a recycled header never keeps the
                // logo from an earlier binding.
                if (header.isHomerUpsell) {
                    // In this branch the title is passed into a format string and shown with a
                    // logo at the end of the text.
                    headerText.text = context.getString(R.string.just_for_you_title_homer, header.title)
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_homer_logo_blue, 0)
                } else {
                    headerText.text = header.title
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // An empty title hides the header view altogether.
                headerText.isVisible = header.title.isNotEmpty()
            }
        }

        fun bindItem(homer: CmsCategoryItem, position: Int) {
            with(itemView) {
                title.text = homer.title
                // Holders are recycled, so the description, type label and duration that other
                // bindings may have shown are hidden here.
                description.isGone = true
                image.loadUri(homer.thumbnail, resources.getDimension(R.dimen.media_item_corner_radius))

                contentType.isGone = true
                duration.isGone = true
                // The upsell frame is set or cleared in both cases so that no frame from an
                // earlier binding is left behind.
                imageFrame.foreground = if (homer.isHomerUpsell) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_upsell_frame
                    )
                } else {
                    null
                }
                setOnClickListener { itemClicked?.invoke(homer, position) }
            }
        }

        /**
         * The layout is the same as for video rows, but the label says activity and the duration
         * stays hidden.
         */
        fun bindHmpActivity(homer: CmsCategoryItem.HmpActivity, position: Int) {
            with(itemView) {
                title.text = homer.title
                description.isVisible = true
                description.text = homer.description

                contentType.isVisible = true
                contentType.text = context.getString(R.string.video_type_activity)
                contentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_activity, 0)
                // While the thumbnail loads, a loading placeholder is shown.
                image.loadUri(
                    homer.thumbnail,
                    resources.getDimension(R.dimen.media_item_corner_radius),
                    R.drawable.thumb_loading
                )

                duration.isGone = true
                imageFrame.foreground = if (homer.isHomerUpsell) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_upsell_frame
                    )
                } else {
                    null
                }
                setOnClickListener { itemClicked?.invoke(homer, position) }
            }
        }

        fun bindHmpVideo(homer: CmsCategoryItem.HmpVideo, position: Int) {
            with(itemView) {
                title.text = homer.title
                description.isVisible = true
                description.text = homer.description

                contentType.isVisible = true
                contentType.text = context.getString(R.string.video_type_video)
                contentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_video, 0)
                image.loadUri(
                    homer.thumbnail,
                    resources.getDimension(R.dimen.media_item_corner_radius),
                    R.drawable.thumb_loading
                )

                duration.isVisible = true
                // The duration is divided by 60 and rounded. For example, 150 gives 2.5, and
                // kotlin.math.round rounds halves to even, so the result is 2.0. The value is
                // passed as a Float into the time format string.
                duration.text = context.getString(
                    R.string.video_type_time,
                    kotlin.math.round(
                        homer.duration / 60f
                    )
                )
                imageFrame.foreground = if (homer.isHomerUpsell) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_upsell_frame
                    )
                } else {
                    null
                }
                setOnClickListener { itemClicked?.invoke(homer, position) }
            }
        }

        /**
         * Audio rows never show the upsell frame and load their thumbnail without a placeholder.
         */
        fun bindAudio(homer: CmsCategoryItem.SleepAudio, position: Int) {
            with(itemView) {
                title.text = homer.title
                description.isVisible = true
                description.text = homer.description
                // Unlike the other bindings, this call passes the corner radius as a whole pixel
                // size, not a Float.
                image.loadUri(homer.thumbnail, resources.getDimensionPixelSize(R.dimen.media_item_corner_radius))

                contentType.isVisible = true
                contentType.text = context.getString(R.string.video_type_audio)
                contentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_audio_just_for_you, 0)
                duration.isGone = true
                imageFrame.foreground = null
                setOnClickListener { itemClicked?.invoke(homer, position) }
            }
        }

        /**
         * Upsell rows have their own layout, so only the image and the click action are bound.
         */
        fun bindUpsell(upsell: CmsCategoryItem.Upsell, position: Int) {
            itemView.apply {
                upsellImage.loadUri(
                    upsell.thumbnail,
                    resources.getDimension(R.dimen.media_item_corner_radius)
                )
                setOnClickListener { itemClicked?.invoke(upsell, position) }
            }
        }

        fun bindParentTip(parentTip: CmsCategoryItem.ParentTip) {
            itemView.apply {
                tipBackground.loadUri(
                    parentTip.thumbnail,
                    resources.getDimension(R.dimen.media_item_corner_radius)
                )

                tipTitle.text = parentTip.title
                // Title and message have no drawable state, so only their text and visibility are
                // reset on each bind. An empty title is hidden, and the message is always shown.
                tipTitle.isVisible = parentTip.title.isNotEmpty()

                tipMessage.text = parentTip.message
                tipMessage.isVisible = true

                // Tips are not actionable; clicks are consumed without effect
                setOnClickListener { }
            }
        }
    }
}
