package com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Both flags stay set until reset(). Once the end tile is seen, every later scroll calls
 * onBlockBackScroll.
 */
class BlockScrollingBackListener(
    private val layoutManager: LinearLayoutManager,
    private val onBlockBackScroll: () -> Unit,
    private val onUnblockScroll: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var blockFirstTileScroll = false
    private var blockEndTileScroll = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Detect scroll away from first tile
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            blockFirstTileScroll = true
        }

        // Detect reaching the end tile
        if (layoutManager.findLastVisibleItemPosition() == (layoutManager.itemCount - 1)) {
            blockEndTileScroll = true
        }

        when {
            // We came back to the first tile after moving away from it
            blockFirstTileScroll && layoutManager.findFirstVisibleItemPosition() == 0 -> {
                onBlockBackScroll.invoke()
            }
            // We reached the last tile
            blockEndTileScroll -> {
                onBlockBackScroll.invoke()
            }
            // Else we do not block
            else -> {
                onUnblockScroll.invoke()
            }
        }
    }

    fun reset() {
        blockFirstTileScroll = false
        blockEndTileScroll = false
    }
}
