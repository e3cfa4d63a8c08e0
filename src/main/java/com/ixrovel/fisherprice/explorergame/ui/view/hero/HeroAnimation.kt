/*
 * Extension functions on View that run the hero's lift, drop and idle motion and move its shadow
 * to match. Most build a ViewPropertyAnimator through animate() and start it at once.
 * animateHeroIdle and animateXPosition instead return a ValueAnimator that is not yet started, so
 * the caller must start it; the idle one must also be cancelled by the caller. On lift the shadow
 * jumps to its new state, and on drop it eases back to full size over 500 ms.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.hero

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/** Do not manipulate x, y, or height or recompose / rebind parameters */
fun View.animateHeroWiggleOnDrop() {
    animate().apply {
        // A tension of 10 swings the rotation well past 0 before it settles, which undoes the -6
        // degree tilt set on lift.
        interpolator = OvershootInterpolator(10f)
        rotation(0f)
        duration = 1000
        start()
    }
}

fun View.animateHeroIdle(): ValueAnimator {
    val heroAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 20f)
    heroAnimator.duration = 500
    heroAnimator.repeatCount = ValueAnimator.INFINITE
    heroAnimator.repeatMode = ValueAnimator.REVERSE
    // With REVERSE and INFINITE, translationY goes 0→20 over 500 ms and back again, and it never
    // stops until cancelled.
    heroAnimator.addUpdateListener { animation -> translationY = animation.animatedValue as Float }
    return heroAnimator
}

fun View.animateHeroWiggleOnLift() {
    animate()
    .rotation(-6f)
    .apply {
        interpolator = OvershootInterpolator(2f)
    }
    .start()
}

fun View.animateShadowOnDrop(shadowX: Float) {
    animate()
    .scaleY(1f)
    .scaleX(1f)
    .alpha(1f)
    .x(shadowX)
    .setDuration(500)
    .start()
}

/**
 * scaleX is capped at 1 while scaleY and alpha follow shadowScale, so 0.6 gives 0.6 on all three
 * and 1.3 gives scaleX 1 with scaleY 1.3.
 */
fun View.animateShadowOnLift(shadowScale: Float, shadowX: Float) {
    animate()
    .scaleY(shadowScale)
    .scaleX(if (shadowScale < 1f) shadowScale else 1f)
    .alpha(shadowScale)
    .x(shadowX)
    .setDuration(0)
    .start()
}


/**
 * Basic property animator
 */
fun View.animateXPosition(newX: Float, duration: Long = 1500): ValueAnimator {
    // The start value is the view's x when this is called, not when the animator is started.
    return ValueAnimator.ofFloat(x, newX).apply {
        this.duration = duration
        addUpdateListener { animation -> x = animation.animatedValue as Float }
    }
}

fun View.animateHeroBounceOnDrop(dropY: Float) {
    val floor = animate().apply {
        // The bounce applies only when the view starts above dropY. Otherwise the move uses
        // whatever interpolator the view's animator already holds.
        if (y < dropY) { interpolator = BetterBounceInterpolator(2, .4) }
        y(dropY)
        duration = 1200
    }

    floor.start()
}
