/*
 * Wraps audio, video or game UI items as recent entries, each exposing its wrapped item's name as
 * an alias. Analytics events are built through a visitor-style accept that hands the entry to
 * ParentHomeAnalytics.
 */
package com.ixrovel.fisherprice.ui.models

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.ui.parenthome.ParentHomeAnalytics

sealed class RecentUiItem {
    /**
     * Each subclass passes itself, so the selected overload that matches its own type builds the
     * event.
     */
    abstract fun accept(visitor: ParentHomeAnalytics, position: Int): HomerEvent
    data class Audio(val audio: AudioUiItem) : RecentUiItem() {
        override val itemAlias: String = audio.itemName

        override fun accept(visitor: ParentHomeAnalytics, position: Int) = visitor.selected(this, position)
    }

    data class Video(val video: VideoUiItem) : RecentUiItem() {
        override val itemAlias: String = video.itemName

        override fun accept(visitor: ParentHomeAnalytics, position: Int) = visitor.selected(this, position)
    }

    object Unknown : RecentUiItem() {
        override val itemAlias: String? = null

        /**
         * Unknown has no event to build, so callers must filter it out before calling accept.
         */
        override fun accept(visitor: ParentHomeAnalytics, position: Int): HomerEvent =
            throw IllegalArgumentException("Cannot create event for $this")
    }

    data class Game(val game: GameUIItem) : RecentUiItem() {
        override val itemAlias: String = game.itemName

        override fun accept(visitor: ParentHomeAnalytics, position: Int) = visitor.selected(this, position)
    }

    abstract val itemAlias: String?
}
