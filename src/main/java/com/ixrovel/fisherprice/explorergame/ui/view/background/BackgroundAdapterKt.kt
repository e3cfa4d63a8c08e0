/*
 * Diff callback for lists of resource ids: an id is its own identity, so equal ids count as both
 * the same item and the same contents.
 */
@file:JvmName("BackgroundAdapterKt")

package com.ixrovel.fisherprice.explorergame.ui.view.background

import androidx.recyclerview.widget.DiffUtil

val callback: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {

    override fun areContentsTheSame(
        oldItem: Int,
        newItem: Int
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Int,
        newItem: Int
    ): Boolean {
        return oldItem == newItem
    }
}
