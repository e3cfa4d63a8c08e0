package com.ixrovel.fisherprice.explorergame.ui.view.hero

import android.view.animation.Interpolator
import kotlin.math.abs
import kotlin.math.cos

/**
 * Interpolator that makes a bounce effect by factoring in the elapsedTime of the
 * animation and the height of the bounce
 */
class BetterBounceInterpolator(private val bounces: Int, private val energy: Double) :
    Interpolator {
    override fun getInterpolation(x: Float): Float {
        // Ends at 0 when x is 0 and at 1 when x is 1, because the damping factor reaches zero at x
        // = 1.
        return (1 - abs(cos(2 * 5 * x * bounces / Math.PI )) * (1 - (x * x + (1 - x) * 2 * x * energy))).toFloat()
    }
}
