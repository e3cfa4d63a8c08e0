/*
 * Touch listener that moves a view down 10 pixels on press and back to rest on release or cancel.
 * The completion callback runs only after the release animation ends. When shouldClick returns
 * false, the event is passed on without animation.
 */
package com.ixrovel.fisherprice.ui.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class AnimateButtonOnTouch(private val shouldClick: () -> Boolean = { true }, private val completionEvent: () -> Unit) :
    View.OnTouchListener {
    companion object {
        private const val duration = 10L
        private const val offsetY = 10f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!shouldClick()) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.clearAnimation()
                v.animate().yBy(offsetY)
                    .setDuration(duration).start()
            }
            MotionEvent.ACTION_UP -> upAction(v, completionEvent)
            MotionEvent.ACTION_CANCEL -> upAction(v, null)
        }
        // Returning true consumes the gesture, so completionEvent plays the role of the click.
        return true
    }

    private fun upAction(v: View, completionEvent: (() -> Unit)?) {
        // Moving by the negated current translation returns the view to zero even if the press
        // animation had not finished.
        v.animate().yBy(v.translationY * -1)
            .setDuration(duration).withEndAction {
                completionEvent?.invoke()
            }.start()
    }
}
