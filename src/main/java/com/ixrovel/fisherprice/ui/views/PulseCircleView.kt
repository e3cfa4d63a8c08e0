/*
 * Draws expanding, fading circles centred in the view, one for each call to pulse. Each pulse is a
 * ValueAnimator kept in a list, and onDraw reads every animator's current radius and fraction.
 * While pulses animate, a Timer task requests a redraw every 10 ms, which is what drives the
 * drawing. The first pulse starts the timer. clear, or detaching from the window, cancels it.
 */
package com.ixrovel.fisherprice.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.ixrovel.fisherprice.R
import java.util.Timer
import java.util.TimerTask

class PulseCircleView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    private class InvalidateTask(val view: View) : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's background thread, so postInvalidate is used instead
            // of invalidate.
            this.view.postInvalidate()
        }
    }

    // pulse adds animators to this list and onDraw walks through it on every frame.
    private val pulses: MutableList<ValueAnimator> = mutableListOf()

    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorPulseAnimation)
        style = Paint.Style.FILL
    }

    private var size = 0
    private var timer: Timer? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The largest radius that fits inside the view. For example, a 600x400 view gives 200.
        size = Math.min(measuredWidth, measuredHeight) / 2
    }

    fun clear() {
        timer?.run {
            cancel()
            // Nulling the field lets the next pulse create a fresh timer, since a cancelled Timer
            // cannot schedule more tasks.
            timer = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    override fun onDraw(canvas: Canvas) {
        pulses.forEach {
            // Animators that are not running are drawn with radius 0. This local shadows the size
            // field.
            val size = if (it.isRunning) it.animatedValue as Float else 0f
            val centerX = width / 2f
            val centerY = height / 2f
            // Alpha falls from 100 to 0 over the animation. For example, a fraction of 0.25 gives
            // 75.
            bgPaint.alpha = (100 - it.animatedFraction * 100).toInt()
            canvas.drawCircle(centerX, centerY, size, bgPaint)
        }
    }

    fun pulse(magnitude: Float) {
        // Redraw periodically while pulses are animating.
        if (timer == null) {
            timer = Timer().also {
                it.scheduleAtFixedRate(InvalidateTask(this), 0, 10)
            }
        }

        val from = 280f
        // The radius grows from 280 px by half the magnitude times size. For example, size 200 and
        // magnitude 1 animate from 280 to 380.
        val to = 280f + (magnitude / 2 * size)

        ValueAnimator.ofFloat(from, to).apply {
            duration = 1300

            // The pulse expands quickly at first and then slows.
            interpolator = DecelerateInterpolator(2f)
            pulses.add(this)
            start()
        }
    }
}
