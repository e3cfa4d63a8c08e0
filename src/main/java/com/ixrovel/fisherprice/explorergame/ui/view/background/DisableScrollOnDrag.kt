package com.ixrovel.fisherprice.explorergame.ui.view.background

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.explorergame.ui.view.foreground.DisableScrollEnableTap

/**
 * Prevents the user from manually scrolling the RecyclerView,
 * but allows touch listeners.
 */
class DisableScrollOnDrag : RecyclerView.OnItemTouchListener {

    /**
     * The detector decides which touch events are taken away from the list.
     */
    private val detector: GestureDetector = GestureDetector(DisableScrollEnableTap())

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {
        return detector.onTouchEvent(e) // Intercepts the event when the detector consumes it
    }

    /**
     * Empty, so intercepted events are dropped and never scroll the list.
     */
    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
    }

    /**
     * Requests from children to stop interception are ignored.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
