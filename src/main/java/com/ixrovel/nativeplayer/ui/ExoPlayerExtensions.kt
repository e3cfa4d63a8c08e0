/*
 * Saves a player's window, play-when-ready flag and position as a NativePlayerState and restores
 * them onto a player; a null player reads as the default state.
 */
package com.ixrovel.nativeplayer.ui

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.ixrovel.nativeplayer.domain.model.NativePlayerState

val SimpleExoPlayer?.state: NativePlayerState
    get() = if (this == null) NativePlayerState.default()
    else NativePlayerState(
        currentWindowIndex,
        this.playWhenReady,
        currentPosition,
    )

fun SimpleExoPlayer.setState(mediaSource: MediaSource, state: NativePlayerState) {
    playWhenReady = state.playWhenReady
    seekTo(state.currentWindowIndex, state.playbackPosition)
    // Seeking comes before prepare, and resetPosition is false, so the restored window and
    // position are kept instead of starting from zero.
    prepare(mediaSource, false, false)
}
