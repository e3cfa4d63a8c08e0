/*
 * Runs a level background that scrolls sideways on a RecyclerView, driven by two AutoScrollers:
 * one for automatic level scrolling and one for manual scrolling that the player steers. setup
 * must run first, because until then both scrollers are null and every start, stop or direction
 * call does nothing. Scroll listeners end the level and block backward manual scrolling, and reset
 * takes the view back to the first tile.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.background

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners.BlockScrollingBackListener
import com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners.DetectEndTileListener

class Background(
    private val background: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val onEndOfLevel: () -> Unit,
) {
    /**
     * Only ever scrolls right, because nothing here changes its direction.
     */
    private var automaticLevelScroller: AutoScroller? = null
    private var manualScroller: AutoScroller? = null

    /**
     * Picks which scroller startScroll starts. Changing it does not stop the other scroller.
     */
    var isAutomaticMode = false

    fun pauseAutomaticScroll() = automaticLevelScroller?.stop()

    /**
     * Leaves both scrollers stopped, unblocked and facing right, so the next start moves right
     * from the first tile.
     */
    fun reset() {
        automaticLevelScroller?.stop()
        manualScroller?.stop()
        manualScroller?.unblockScroll()
        manualScroller?.updateScrollDirection(ScrollDirection.DIRECTION_RIGHT)

        background.scrollToPosition(0)
    }

    fun setup(
        backgrounds: List<Int>,
        automaticScrollSpeed: Int,
        manualScrollSpeed: Int,
    ) {
        // Detects the end of the level and stops scrolling
        background.addOnScrollListener(
            DetectEndTileListener(
                layoutManager = layoutManager,
                onEnd = {
                    automaticLevelScroller?.stop()
                    onEndOfLevel()
                }
            )
        )

        // Blocks manual scrolling back past the first tile
        background.addOnScrollListener(
            BlockScrollingBackListener(
                layoutManager = layoutManager,
                onBlockBackScroll = { manualScroller?.stopIfScrolling(ScrollDirection.DIRECTION_LEFT) },
                onUnblockScroll = { manualScroller?.unblockScroll() }
            )
        )

        background.addOnItemTouchListener(DisableScrollOnDrag())

        background.layoutManager = layoutManager
        background.adapter = BackgroundAdapter(backgrounds)

        // The scrollers are built last. The listener lambdas above read the nullable fields when
        // they fire, so they reach these instances.
        automaticLevelScroller = AutoScroller(background, automaticScrollSpeed)
        manualScroller = AutoScroller(background, manualScrollSpeed)
    }

    fun startAutomaticScroll() = automaticLevelScroller?.startIfNotRunning()

    fun startScroll() {
        if (isAutomaticMode) {
            startAutomaticScroll()
        } else {
            startManualScroll()
        }
    }

    fun startManualScroll() = manualScroller?.startIfNotRunning()

    fun stopManualScroll() = manualScroller?.stop()

    fun updateManualScrollDirection(direction: ScrollDirection) =
        manualScroller?.updateScrollDirection(direction)
}
