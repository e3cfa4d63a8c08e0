/*
 * Keeps a header view pinned over an anchor view while a CoordinatorLayout scrolls, and stops it
 * at the top of the scrolling view. As the header nears the top, its side margins and the corner
 * radii of its background shrink. Setup is posted to the parent, so it runs once layout has given
 * the views their sizes. Setup centres the header on the anchor's top edge, records its start
 * margin and gathers the LayerDrawables inside a StateListDrawable background. moveSticky then
 * recalculates position, margins and corners after setup, on each nested scroll and on refresh.
 */
package com.ixrovel.fisherprice.ui.views

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min

class StickyHeaderBehaviour(
        protected val targetView: View,
        protected val parentView: View,
        private val anchorView: View,
        private val initialCorners: Array<Int>,

        ) : CoordinatorLayout.Behavior<View>() {

    /**
     * Recorded start margin. It is the upper limit for the margin and the scale used for the
     * corner radii.
     */
    private var initialMargin: Int = 0
    /**
     * Stays null unless the background is a StateListDrawable with a container state; in that case
     * the corners are never changed.
     */
    private var drawables: List<LayerDrawable>? = null

    init {
        parentView.post {
            val parentTop = parentView.top
            val targetTop = parentTop + anchorView.top
            // Centres the header on the anchor's top edge. For example, parent top 0, anchor top
            // 500 and header height 100 give y = 450.
            val startPosition = targetTop - (targetView.height / 2)
            targetView.y = startPosition.toFloat()

            initialMargin = targetView.layoutParams.let { layoutParams ->
                when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> {
                        // Only margin layout params give a start margin. Otherwise it is 0, which
                        // keeps both margins and corners at 0.
                        MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    }
                    else -> 0
                }
            }

            // Collect the layered state drawables so their corners can follow the margin.
            drawables = targetView.background.let { background ->
                when (background) {
                    is StateListDrawable -> background.constantState?.let { state ->
                        when (state) {
                            is DrawableContainer.DrawableContainerState -> {
                                state.children?.let { children ->
                                    children.map { child ->
                                        when (child) {
                                            is LayerDrawable -> child
                                            else -> null
                                        }
                                    }.filterNotNull()
                                }
                            }
                            else -> null
                        }
                    }
                    else -> null
                }
            }

            moveSticky(targetView, parentView)
        }
    }

    fun moveSticky(child: View, target: View) {
        val loc = IntArray(2)
        anchorView.getLocationInWindow(loc)
        // loc[1] is the anchor's y in the window. The header is centred on it but never placed
        // above target.top. For example, anchor 300, height 100 and top 50 give 250, while anchor
        // 20 gives max(-30, 50) = 50.
        child.y = max(loc[1] - (child.height / 2), target.top).toFloat()

        // Anchor y plus half the header height, clamped to the range 0 to initialMargin. For
        // example, with initialMargin 32 and height 100, loc 10 gives 60, which becomes 32, and
        // loc -60 gives -10, which becomes 0.
        val margin = max(min(loc[1] + (child.height / 2), initialMargin), 0)
        (child.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
            // Assigning the params back makes the view lay out again with the new margins.
            child.layoutParams = this
        }

        drawables?.forEach { drawable ->
            for (i in 0 until drawable.numberOfLayers) {
                when (val layer = drawable.getDrawable(i)) {
                    is GradientDrawable -> {
                        // Each GradientDrawable layer's radius is initialCorners at the same
                        // index, scaled by margin / initialMargin. For example, 24 * 16 / 32 gives
                        // 12. initialCorners needs an entry for every such layer index.
                        layer.cornerRadius = if (initialMargin == 0) 0f else initialCorners[i] * (margin.toFloat() / initialMargin)
                    }
                }
            }
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are followed.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // After each scroll step, moveSticky runs again with the scrolling view as the upper limit
        // for the header.
        moveSticky(child, target)
    }

    fun refresh() {
        // Posting makes the update run after any pending layout pass.
        parentView.post {
            moveSticky(targetView, parentView)
        }
    }
}
