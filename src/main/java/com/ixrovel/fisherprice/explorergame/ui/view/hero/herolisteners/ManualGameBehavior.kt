/*
 * Connects drag callbacks to the hero view and the background for manual play. Starting a drag
 * cancels any pending idle switch and starts the lift wiggle. Each drag step turns the hero and
 * updates the scroll direction. Release drops the hero, stops scrolling and schedules the idle
 * image.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners

import android.view.View
import com.ixrovel.fisherprice.explorergame.ui.view.background.Background
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection

class ManualGameBehavior(
    val hero: HeroView,
    val background: Background
) : HeroTouchListener.OnHeroDrag {
    /**
     * One shared Runnable, so that removeCallbacks in onDragStart can match the one posted in
     * onDragEnd.
     */
    private val startIdle = Runnable(hero::setIdle)

    override val onDragStart = { _: View ->
        hero.heroDragContainer.removeCallbacks(startIdle)
        hero.animateOnStartLift()
    }

    override val onDrag: (ScrollDirection) -> Unit = { scrollDirection: ScrollDirection ->
        hero.faceDirection(scrollDirection)

        background.updateManualScrollDirection(scrollDirection)
    }

    override val onScrollDragRight: () -> Unit = {
        hero.animateForward()
        background.startManualScroll()
    }

    override val onScrollDragLeft: () -> Unit = {
        hero.animateBackward()
        background.startManualScroll()
    }

    override val onScrollWithinBounds: () -> Unit = {
        hero.animateForward()
        background.stopManualScroll()
    }

    override val onDragEnd: (View) -> Unit = { _: View ->
        hero.animateOnDrop()
        hero.postDelayed(startIdle, HERO_IDLE_TIME)
        background.stopManualScroll()
    }

    override val onLift = hero::animateOnLifted
}
