/*
 * Scroll directions; with WITHIN_BOUNDS, AutoScroller ticks only log and do not move.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.background

enum class ScrollDirection {
    DIRECTION_LEFT, DIRECTION_RIGHT, WITHIN_BOUNDS
}
