/*
 * Holds one friend's animation and marker names, position, size, z-order, automatic-reveal flag
 * and sounds; @Keep stops code shrinking from removing or renaming it.
 */
package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

@Keep
data class FriendModel(val animationName: String, val hintLastFrameMarkerName: String, val height: Int, val positionX: Int, val width: Int,
                                val positionY: Int, val zPosition: Int, val autoRevealInAutomaticMode: Boolean,
                                val sounds: List<SoundModel>)
