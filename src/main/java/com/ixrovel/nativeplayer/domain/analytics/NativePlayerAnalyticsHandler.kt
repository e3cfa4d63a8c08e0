/*
 * Counts pauses and seeks by intercepting player control calls, and watches position
 * discontinuities to notice when the player's current window changes. On a change it closes the
 * previous window through onMediaItemClosedEvent and opens the new one through
 * onMediaItemOpenedEvent. getState snapshots the counters, and the snapshot can be passed back as
 * the constructor's state to resume them.
 */
package com.ixrovel.nativeplayer.domain.analytics

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.ixrovel.nativeplayer.domain.model.MediaItemClosedData
import com.ixrovel.nativeplayer.domain.model.NativePlayerAnalyticsState
import java.lang.ref.WeakReference

class NativePlayerAnalyticsHandler(
    player: SimpleExoPlayer,
    state: NativePlayerAnalyticsState = NativePlayerAnalyticsState(),
    val onMediaItemOpenedEvent: (windowIndex: Int) -> Unit,
    val onMediaItemClosedEvent: (MediaItemClosedData) -> Unit
) : DefaultControlDispatcher(), AnalyticsListener {
    /**
     * Held weakly, so the handler does not keep the player alive. Once it is collected, the
     * discontinuity and close handlers do nothing.
     */
    private val player = WeakReference(player)

    private var pauseCount = state.pauseCount
    private var scrubCount = state.scrubCount
    private var currentWindowIndex = state.currentWindowIndex
    private var currentWindowDuration = state.currentWindowDuration

    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        // Every seek routed through this dispatcher counts as one scrub.
        scrubCount++
        return super.dispatchSeekTo(player, windowIndex, positionMs)
    }

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        // Only requests to stop playing are counted. Resuming leaves pauseCount unchanged.
        if (!playWhenReady) pauseCount++
        return super.dispatchSetPlayWhenReady(player, playWhenReady)
    }

    fun getState(): NativePlayerAnalyticsState {
        return NativePlayerAnalyticsState(
            pauseCount = pauseCount,
            scrubCount = scrubCount,
            currentWindowIndex = currentWindowIndex,
            currentWindowDuration = currentWindowDuration
        )
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        reason: Int
    ) {
        player.get()?.let { player ->

            if (currentWindowIndex != player.currentWindowIndex) {
                // INDEX_UNSET means no window was open yet, so the first window only gets an open
                // event.
                if (currentWindowIndex != C.INDEX_UNSET) {
                    // The player moved on by itself, so progress is reported as the full cached
                    // length. videoCompletion is then 100 unless the length is 0.
                    MediaItemClosedData(
                        windowIndex = currentWindowIndex,
                        videoLength = currentWindowDuration,
                        videoProgress = currentWindowDuration,
                        pauseCount = pauseCount,
                        scrubCount = scrubCount,
                        userInitiated = false
                    ).let(onMediaItemClosedEvent)
                    pauseCount = 0
                    scrubCount = 0
                    currentWindowIndex = 0
                    currentWindowDuration = 0
                }
                player.currentWindowIndex.let(onMediaItemOpenedEvent)
            }

            currentWindowIndex = player.currentWindowIndex
            // Refreshed on every discontinuity once the length is known, including seeks within
            // the same window.
            if (player.duration != C.TIME_UNSET) currentWindowDuration = player.duration.toSeconds()
        }
    }

    /**
     * Reports the real playback position, and uses the cached length when the player's duration is
     * unknown.
     */
    fun onUserClosed() {
        val player = player.get() ?: return

        MediaItemClosedData(
            windowIndex = currentWindowIndex,
            videoLength = if (player.duration != C.TIME_UNSET) player.duration.toSeconds() else currentWindowDuration,
            videoProgress = player.currentPosition.toSeconds(),
            pauseCount = pauseCount,
            scrubCount = scrubCount,
            userInitiated = true
        ).let(onMediaItemClosedEvent)
        pauseCount = 0
        scrubCount = 0
        currentWindowIndex = 0
        currentWindowDuration = 0
    }

    /**
     * Sets currentWindowIndex before the player moves. The following discontinuity then sees no
     * change and does not emit a second open event.
     */
    fun onUserTrackChanged(newWindowIndex: Int) {
        onUserClosed()
        currentWindowIndex = newWindowIndex
        onMediaItemOpenedEvent(newWindowIndex)
    }

    /**
     * Truncates toward zero, for example 2999 ms becomes 2.
     */
    private fun Long.toSeconds(): Int = (this * .001).toInt()
}
