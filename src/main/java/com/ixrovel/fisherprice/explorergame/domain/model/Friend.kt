/*
 * Describes a friend's position, size, animation name, hint marker and sound; hasBeenTapped is its
 * only mutable field, and it changes in place on the instance.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class Friend(
    val positionX: Float,
    val positionY: Float,
    val width: Float,
    val height: Float,
    val animationName: String,
    val hintLastFrameMarkerName: String,
    @RawRes val soundResId: Int,
    val isPositionedBehind: Boolean = true,
    val autoRevealInAutomaticMode: Boolean = false,
    var hasBeenTapped: Boolean = false
) {
    companion object {
        /**
         * A placeholder with zero geometry, blank names and resource id 0, whose three flags match
         * the constructor defaults.
         */
        val EMPTY = Friend(0F, 0F, 0F, 0F, "", "", 0, true, false, false)
    }
}
