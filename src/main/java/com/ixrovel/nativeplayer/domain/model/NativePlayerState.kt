/*
 * Snapshot of window index, play-when-ready flag and position; default() gives window 0, playing
 * from position zero.
 */
package com.ixrovel.nativeplayer.domain.model

data class NativePlayerState(
    val currentWindowIndex: Int,
    val playWhenReady: Boolean,
    val playbackPosition: Long
) {
    companion object {
        fun default() = NativePlayerState(
            currentWindowIndex = 0,
            playWhenReady = true,
            playbackPosition = 0L
        )
    }
}
