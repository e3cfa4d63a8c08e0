/*
 * Describes one keypad key: its key, digit, character and background images, a named large
 * character animation with its intervals, and separate character and digit sounds.
 */
package com.ixrovel.fisherprice.domain.phonegame

import androidx.annotation.Keep
import com.ixrovel.fisherprice.domain.models.AudioResource
import com.ixrovel.fisherprice.domain.models.ImageResource

@Keep
data class PhoneKeyModel(
    val keyBackgroundImage: ImageResource,
    val digitImage: ImageResource,
    val smallCharacterImage: ImageResource,
    val largeCharacterAnimation: String,
    val largeCharacterAnimationIntervals: List<CharacterAnimationInterval>,
    val backgroundImage: ImageResource,
    val characterSound: AudioResource,
    val digitSound: AudioResource
)
