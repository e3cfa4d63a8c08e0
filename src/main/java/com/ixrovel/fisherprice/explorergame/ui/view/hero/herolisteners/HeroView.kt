/*
 * Wraps the hero's drag container, its Lottie view and its shadow, and runs the hero's animations
 * on them. Facing direction is set by swapping Lottie drawables on the hero view. Lift and drop
 * motion is done by animation extensions on the container and shadow. A drag calls
 * animateOnStartLift, then animateOnLifted while the hero moves, then animateOnDrop on release.
 * The floating animation is loaded once and shared: animateFloating starts it and
 * animateOnStartLift cancels it.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ixrovel.fisherprice.explorergame.R
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateHeroBounceOnDrop
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateHeroIdle
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateHeroWiggleOnDrop
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateHeroWiggleOnLift
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateShadowOnDrop
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateShadowOnLift
import com.ixrovel.fisherprice.explorergame.ui.view.hero.animateXPosition

class HeroView(
    val heroDragContainer: View,
    val hero: LottieAnimationView,
    val heroShadow: View,
    val heroBaseline: Float,
    val heroDropY: Float,
    val heroForwardAnimation: LottieDrawable,
    val heroBackwardAnimation: LottieDrawable,
    val heroIdleDrawable: Drawable
) {
    /**
     * A single instance is kept so that the cancel in animateOnStartLift stops the same animation
     * that animateFloating started.
     */
    val animateHeroFloating: Animation = AnimationUtils.loadAnimation(hero.context, R.anim.anim_float_hero)

    fun animateBackward() {
        hero.setImageDrawable(heroBackwardAnimation)
        hero.playAnimation()
    }

    fun animateFloating() = animateHeroFloating.run {
        heroDragContainer.startAnimation(this)
    }

    fun animateForward() {
        hero.setImageDrawable(heroForwardAnimation)
        hero.playAnimation()
    }

    fun animateOnDrop() {
        // Drop order matters: bounce and wiggle run first, the shadow follows the container's
        // current x, and floating restarts last.
        heroDragContainer.animateHeroBounceOnDrop(heroDropY)
        heroDragContainer.animateHeroWiggleOnDrop()
        heroShadow.animateShadowOnDrop(shadowX = heroDragContainer.x)
        heroDragContainer.animateHeroIdle()
        animateFloating()
    }

    /**
     * Example: with baseline 1000 and height 200, y 800 puts the bottom at 1000 and gives ratio 1,
     * and y 700 gives 0. Below the baseline the ratio goes above 1, because only the lower end is
     * clamped.
     */
    fun animateOnLifted() {
        // Shadow scale shrinks as the hero rises above the baseline, clamped at zero
        val ratio = 1 - ((heroBaseline - (heroDragContainer.y + heroDragContainer.height)) / heroDragContainer.height) * 2

        heroShadow.animateShadowOnLift(
            if (ratio < 0) 0f else ratio,
            heroDragContainer.x
        )
    }

    fun animateOnStartLift() {
        heroDragContainer.animateHeroWiggleOnLift()
        animateHeroFloating.cancel()
    }

    fun animateToEndPosition() {
        animateOnDrop()
        // Container and shadow slide to the same x, so the shadow stays under the hero.
        heroDragContainer.animateXPosition(HERO_END_POSITION).start()
        heroShadow.animateXPosition(HERO_END_POSITION).start()
    }

    fun faceDirection(direction: ScrollDirection) {
        when (direction) {
            ScrollDirection.DIRECTION_LEFT -> animateBackward()
            // Inside the bounds the hero shows the forward animation, the same as when moving
            // right.
            ScrollDirection.DIRECTION_RIGHT, ScrollDirection.WITHIN_BOUNDS -> animateForward()
        }
    }

    fun postDelayed(action: Runnable, time: Long) {
        // Posted on the container, so callers can remove the action with
        // heroDragContainer.removeCallbacks.
        heroDragContainer.postDelayed(action, time)
    }

    fun setHeroInPlace() {
        // Sets the drop height at once, with no animation.
        heroDragContainer.y = heroDropY
    }

    fun setIdle() {
        // The Lottie playback is stopped before the drawable is swapped to the idle image.
        hero.cancelAnimation()
        hero.setImageDrawable(heroIdleDrawable)
    }
}
