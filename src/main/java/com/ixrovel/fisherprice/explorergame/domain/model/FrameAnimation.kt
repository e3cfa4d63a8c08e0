/*
 * Describes a frame animation by its size, frame ids and per-frame duration.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

data class FrameAnimation(
    val width: Int,
    val height: Int,
    val frames: List<Int>,
    val frameDuration: Int
) {
    companion object {
        /**
         * A zero-size placeholder with no frames.
         */
        val EMPTY = FrameAnimation(0, 0, emptyList(), 0)
    }
}
