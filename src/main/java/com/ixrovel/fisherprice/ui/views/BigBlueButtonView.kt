/*
 * Text view button that gets its default look from the bigBlueButtonStyle theme attribute and
 * moves down by 4.px while pressed. Its text color follows its enabled state. The touch listener
 * returns false, so normal click handling still runs after the animation starts.
 */
package com.ixrovel.fisherprice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixrovel.fisherprice.R

class BigBlueButtonView : androidx.appcompat.widget.AppCompatTextView {

    /**
     * This constructor sets no touch listener and reads no enabled attribute, so buttons built in
     * code do not animate.
     */
    constructor(context: Context) : super(context, null, R.attr.bigBlueButtonStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.bigBlueButtonStyle) {

        setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> animate().yBy(4.px).setDuration(10).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().yBy(-4.px).setDuration(10).start()
            }
            false
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BigBlueButtonView, 0, 0
        )

        // Reads the first BigBlueButtonView styleable attribute, and the view stays enabled when
        // the layout does not set it.
        isEnabled = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(if (enabled) ContextCompat.getColor(context, R.color.colorBabyTooth) else ContextCompat.getColor(context, R.color.disabledTextColor))
    }
}
