/*
 * Turns raw touches on the hero into clamped drag positions and passes them as callbacks to each
 * registered OnHeroDrag, in the order the listeners were registered. ACTION_DOWN starts a drag and
 * records the offset between the finger and the view. On the first touch only, it also reads the
 * hero's size and the screen limits. While a drag runs, every event clamps the hero's box. MOVE
 * then repositions the hero and sorts it into a scroll zone, and UP or CANCEL ends the drag.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners

import android.view.MotionEvent
import android.view.View
import com.ixrovel.fisherprice.common.ui.getDp
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection.DIRECTION_LEFT
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection.DIRECTION_RIGHT
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection.WITHIN_BOUNDS
import kotlin.math.abs

/**
 * Width of each edge scroll zone, as a percent of the screen width.
 */
private const val DRAG_MARGIN_PERCENT = 20

/**
 *  When we are dragging / monitoring touch, hook it all up to our observers
 */
class HeroTouchListener(
    private val hero: View,
    private val screen: View
) : View.OnTouchListener {
    /**
     * Offset from the finger's raw position to the hero's top-left corner, so the hero keeps its
     * grab point instead of snapping its corner to the finger.
     */
    private var dX: Float = 0f
    private var dY: Float = 0f
    private var heroWidth: Int = 0
    private var heroHeight: Int = 0
    /**
     * These limits are read once, on the first ACTION_DOWN. After that, changes to the screen size
     * are not picked up.
     */
    private var maxLeft: Float = 0f
    private var maxRight: Float = 0f
    private var maxBottom: Float = 0f
    private var isDragging = false
    private var isInitialized = false

    private val listeners: MutableList<OnHeroDrag> = mutableListOf()

    /**
     * Listeners are never removed, and a listener added twice is called twice.
     */
    fun addListener(onHeroDragListener: OnHeroDrag) {
        listeners.add(onHeroDragListener)
    }

    companion object {
        /**
         * Inset on both sides of the screen. The hero's left edge stays right of it, and its right
         * edge stays left of screen width minus it.
         */
        val edgePadding = getDp(200)
    }

    data class Bounds(var left: Float, var right: Float, var top: Float, var bottom: Float) {
        companion object {
            val empty = Bounds(0f, 0f, 0f, 0f)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isDragging) {
            // The shared Bounds.empty instance is used here, and all four of its fields are
            // overwritten before they are read.
            val bounds = Bounds.empty

            bounds.left = event.rawX + dX
            // Left is clamped first and right second, and an overflowing right pushes left back.
            // For example, with maxRight 1000, heroWidth 300 and rawX+dX 800, right 1100 becomes
            // 1000 and left becomes 700.
            if (bounds.left < maxLeft) {
                bounds.left = maxLeft
            }
            bounds.right = bounds.left + heroWidth.toFloat()

            if (bounds.right > maxRight) {
                bounds.right = maxRight
                bounds.left = maxRight - heroWidth.toFloat()
            }

            // Vertically, top never goes below 0 and bottom never goes past maxBottom, with the
            // bottom limit applied last.
            bounds.top = event.rawY + dY
            if (bounds.top < 0) {
                bounds.top = 0f
            }
            bounds.bottom = bounds.top + heroHeight.toFloat()
            if (bounds.bottom > maxBottom) {
                bounds.bottom = maxBottom
                bounds.top = maxBottom - heroHeight.toFloat()
            }

            // Bounds are computed for every event, but only MOVE applies them. UP and CANCEL only
            // notify the listeners and reset the drag state.
            when (event.action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    for (listener in listeners) {
                        listener.onDragEnd(hero)
                    }
                    this.dX = 0f
                    this.dY = 0f
                    this.isDragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // A duration of 0 moves the hero instantly on each move event.
                    hero.animate()
                        .x(bounds.left)
                        .y(bounds.top).setDuration(0).start()

                    // This uses Int arithmetic, so a screen width of 1079 gives 1079*20/100 = 215
                    // px per zone.
                    val scrollRightZone =
                        maxRight - screen.width * DRAG_MARGIN_PERCENT / 100
                    val scrollLeftZone =
                        maxLeft + screen.width * DRAG_MARGIN_PERCENT / 100


                    /** Make constrained drags contextual to the animation cycle */
                    val direction: ScrollDirection = when {
                        /** Drag to right */
                        bounds.right in scrollRightZone..maxRight -> {
                            // The right zone is tested first, so a box that lies in both zones
                            // counts as right.
                            DIRECTION_RIGHT
                        }
                        /** Drag to left */
                        bounds.left in maxLeft..scrollLeftZone -> {
                            DIRECTION_LEFT
                        }
                        else -> WITHIN_BOUNDS
                    }
                    when (direction) {
                        DIRECTION_LEFT -> {
                            for (listener in listeners) {
                                listener.onScrollDragLeft()
                            }
                        }
                        DIRECTION_RIGHT -> {
                            for (listener in listeners) {
                                listener.onScrollDragRight()
                            }
                        }
                        WITHIN_BOUNDS -> {
                            for (listener in listeners) {
                                listener.onScrollWithinBounds()
                            }
                        }
                    }

                    // History exists only when the event batched earlier samples. onDrag fires
                    // only if x moved more than 1 px since the last sample, while onLift fires for
                    // any batched move.
                    if (event.historySize > 0) {
                        /**
                         * We actually moved (the lift event is getting fired too)
                         */
                        if (abs(event.getHistoricalX(event.historySize-1) - event.x) > 1) {
                            for (listener in listeners) {
                                listener.onDrag(direction)
                            }
                        }

                        for (listener in listeners) {
                            listener.onLift()
                        }
                    }
                }
            }
        } else {
            when (event.action) {
                // When no drag is running, any event other than DOWN returns false and is not
                // consumed.
                MotionEvent.ACTION_DOWN -> {
                    /**
                     * Do one time initializations
                     */
                    this.isDragging = true
                    if (!isInitialized) {
                        this.heroWidth = hero.width
                        this.dX = 0f
                        this.heroHeight = hero.height
                        this.dY = 0f
                        this.maxLeft = edgePadding.toFloat()
                        this.maxRight = screen.width - edgePadding.toFloat()
                        this.maxBottom = screen.height.toFloat()
                        isInitialized = true
                    }

                    // For example, with the hero at x 400 and the finger at rawX 450, dX is -50,
                    // so a later rawX of 600 places left at 550.
                    this.dX = v.x - event.rawX
                    this.dY = v.y - event.rawY

                    for (listener in listeners) {
                        listener.onDragStart(hero)
                    }
                }
                else -> //nothing to do
                    return false
            }
        }
        // Every event during a drag, and the ACTION_DOWN that starts one, returns true, so the
        // rest of the gesture keeps arriving here.
        return true
    }

    /**
     * The callbacks are function properties. The onScroll* ones fire on every MOVE, and onDrag
     * fires only when there is horizontal motion.
     */
    interface OnHeroDrag {
        val onLift: () -> Unit
        val onDragStart: (View) -> Unit
        val onDragEnd: (View) -> Unit
        val onDrag: (ScrollDirection) -> Unit
        val onScrollDragRight: () -> Unit
        val onScrollDragLeft: () -> Unit
        val onScrollWithinBounds: () -> Unit
    }
}
