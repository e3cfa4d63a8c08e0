@file:JvmName("ForegroundAdapterKt")

package com.ixrovel.fisherprice.explorergame.ui.view.foreground

import androidx.recyclerview.widget.DiffUtil
import com.ixrovel.fisherprice.explorergame.domain.model.MiddleTile

/**
 * Tiles are data classes, so both identity and content checks reduce to equality.
 */
val callback: DiffUtil.ItemCallback<MiddleTile> = object : DiffUtil.ItemCallback<MiddleTile>() {

    override fun areContentsTheSame(
        oldItem: MiddleTile,
        newItem: MiddleTile
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: MiddleTile,
        newItem: MiddleTile
    ): Boolean {
        return oldItem == newItem
    }
}
