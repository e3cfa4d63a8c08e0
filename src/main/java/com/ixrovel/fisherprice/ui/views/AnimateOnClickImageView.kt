package com.ixrovel.fisherprice.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button that moves down while pressed, like ChildHomeButton, and then clicks as usual.
 */
class AnimateOnClickImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                this@AnimateOnClickImageView.animatePress(event)
                // Returning false lets the click listener still run.
                return false
            }
        })
    }
}
