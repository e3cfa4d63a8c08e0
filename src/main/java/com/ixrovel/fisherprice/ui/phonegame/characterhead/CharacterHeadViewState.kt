/*
 * States the character-head view model sends to its screen, from missing resources to a timed
 * close.
 */
package com.ixrovel.fisherprice.ui.phonegame.characterhead

import androidx.annotation.DrawableRes
import com.ixrovel.fisherprice.ui.UIState

sealed class CharacterHeadViewState : UIState() {
    object MissingResources: CharacterHeadViewState()
    data class BackgroundResource(@DrawableRes val resId: Int) : CharacterHeadViewState()
    data class CharacterAnimationResource(val resourceName: String) : CharacterHeadViewState()
    data class VoiceAmplitude(val amplitude: Float) : CharacterHeadViewState()
    data class CharacterAnimationIntervalsAnimation(val startIntervals: List<Int>, val stopIntervals: List<Int>) : CharacterHeadViewState()
    /**
     * delaySeconds counts seconds, and the view model sends 2.
     */
    data class CloseWithDelay(val delaySeconds: Int) : CharacterHeadViewState()
}
