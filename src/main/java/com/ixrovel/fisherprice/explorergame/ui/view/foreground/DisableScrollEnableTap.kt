package com.ixrovel.fisherprice.explorergame.ui.view.foreground

import android.view.GestureDetector
import android.view.MotionEvent

// Consumes fling and scroll gestures so that only taps get through.
class DisableScrollEnableTap : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true reports each fling and scroll as handled, so neither moves anything.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

}
