/*
 * Scrolls a RecyclerView sideways on a countdown timer that ticks every 20 ms for up to ten
 * minutes, and each tick moves a fixed pixel step in the current direction. Stopping while it
 * moves one way blocks that direction, so starting does nothing until the direction changes or
 * unblockScroll is called.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.background

import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.explorergame.ui.view.hero.calculateScrollSpeed

import timber.log.Timber

class AutoScroller(
    private val viewToScroll: RecyclerView,
    private val scrollSpeed: Int = DEFAULT_SCROLL_SPEED
) : CountDownTimer(SCROLL_TIME, 20L) {

    private var scrollDirection = ScrollDirection.DIRECTION_RIGHT

    // Direction in which scrolling may not be started
    private var scrollBlock: ScrollDirection? = null

    /**
     * Worked out once, on the first tick, from the view width at that moment, so later size
     * changes are ignored.
     */
    private val actualScrollSpeed: Int by lazy {
        calculateScrollSpeed(viewToScroll.width, scrollSpeed)
    }

    private var isRunning = false

    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        when (scrollDirection) {
            ScrollDirection.DIRECTION_LEFT -> {
                viewToScroll.scrollBy(actualScrollSpeed * -1, 0)
            }
            ScrollDirection.DIRECTION_RIGHT -> {
                viewToScroll.scrollBy(actualScrollSpeed, 0)
            }
            ScrollDirection.WITHIN_BOUNDS -> {
                Timber.i("Within bounds, no need for movement")
            }
        }
    }

    fun startIfNotRunning() {
        // isRunning keeps repeated calls from restarting a countdown that is already running.
        if (!isRunning && scrollDirection != scrollBlock) {
            isRunning = true
            start()
        }
    }

    fun stopIfScrolling(direction: ScrollDirection) {
        if (scrollDirection == direction) {
            scrollBlock = direction
            stop()
        }
    }

    fun unblockScroll() {
        scrollBlock = null
    }

    fun updateScrollDirection(scrollDirection: ScrollDirection) {
        this.scrollDirection = scrollDirection
    }

    /**
     * stopIfScrolling also calls this, and clearing isRunning lets startIfNotRunning start the
     * timer again.
     */
    fun stop() {
        isRunning = false
        cancel()
    }
}
