package com.ixrovel.fisherprice.common.ui

import android.content.res.Resources
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Uses [android.view.ViewPropertyAnimator] to provide a button press effect.
 * Press moves the view down by [dp] density-independent pixels, then moves it back up on release.
 */
fun View.animatePress(event: MotionEvent, dp: Int = 4) {
    // Only DOWN, UP and CANCEL move the view, and each UP or CANCEL undoes one DOWN's offset.
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            animate()
                .yBy(dp.px)
                .setDuration(10)
                .start()
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            animate()
                .yBy(-dp.px)
                .setDuration(10)
                .start()
        }
    }
}

/**
 * Uses system density, not the view's. At density 3, 12.dp is 4f and 4.px is 12f.
 */
val Int.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun View.setThrottledOnClickListener(throttleTime: Long = 700L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickEventTime: Long = 0
        override fun onClick(v: View) {
            // Drops clicks within throttleTime ms of the last accepted one. Starting at 0 lets the
            // first click through, and the time is recorded only after action returns.
            if (SystemClock.elapsedRealtime() - lastClickEventTime < throttleTime) return
            else action()

            lastClickEventTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * dp to pixels at the system density, rounded down.
 */
fun getDp(dp: Int): Int = dp.px.toInt()
