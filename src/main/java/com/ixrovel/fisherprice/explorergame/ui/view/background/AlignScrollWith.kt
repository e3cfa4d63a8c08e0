package com.ixrovel.fisherprice.explorergame.ui.view.background

import androidx.recyclerview.widget.RecyclerView

/**
 * Mirrors every horizontal scroll of the list it is added to onto [other], so both lists move
 * together.
 */
class AlignScrollWith(private val other: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        other.scrollBy(dx, 0)
    }
}
