/*
 * Connects HeroTouchListener callbacks to the hero view and the auto-scrolling Background. A drag
 * start cancels any pending resume and idle runnables, plays the lift animation and pauses
 * scrolling. A drag end plays the drop, resumes scrolling after 300 ms and sets the hero idle
 * after HERO_IDLE_TIMEOUT.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners

import android.view.View
import com.ixrovel.fisherprice.explorergame.ui.view.background.Background
import com.ixrovel.fisherprice.explorergame.ui.view.background.ScrollDirection
import com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners.HeroTouchListener.OnHeroDrag

/**
 * Hero drag behavior for the automatically scrolling game
 */
class AutomaticGameBehavior(private val hero: HeroView, private val background: Background) :
    OnHeroDrag {

    /**
     * These runnables are stored as fields so that onDragStart can remove the same instances that
     * onDragEnd posts.
     */
    private val resumeScroll = Runnable { background.startAutomaticScroll() }
    private val startIdle = Runnable { hero.setIdle() }

    override val onDragStart: (View) -> Unit = {
        hero.heroDragContainer.removeCallbacks(resumeScroll)
        hero.heroDragContainer.removeCallbacks(startIdle)
        hero.animateOnStartLift()
        background.pauseAutomaticScroll()
    }

    /**
     * Only DIRECTION_RIGHT turns the hero. Left and within-bounds drags leave its facing
     * unchanged.
     */
    override val onDrag: (ScrollDirection) -> Unit = { direction ->
        when (direction) {
            ScrollDirection.DIRECTION_RIGHT -> {
                hero.faceDirection(direction)
            }
            else -> {
            }
        }
    }
    override val onScrollDragRight: () -> Unit = {
        hero.animateForward()
    }
    /**
     * Left-zone drags do nothing in this game.
     */
    override val onScrollDragLeft: () -> Unit = { }
    override val onScrollWithinBounds: () -> Unit = {
        hero.animateForward()
    }
    override val onDragEnd: (View) -> Unit = {
        hero.animateOnDrop()
        hero.postDelayed(resumeScroll, 300)
        hero.postDelayed(startIdle, HERO_IDLE_TIMEOUT)
    }
    override val onLift: () -> Unit = { hero.animateOnLifted() }
}
