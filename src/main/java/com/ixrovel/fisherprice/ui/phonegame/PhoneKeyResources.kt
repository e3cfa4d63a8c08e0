/*
 * Holds one phone key's image, animation and sound names as a Parcelable value, built from a
 * domain PhoneKeyModel by toData, which takes local resource names and sets fixed intro and exit
 * sounds.
 */
package com.ixrovel.fisherprice.ui.phonegame

import android.os.Parcelable
import com.ixrovel.fisherprice.domain.phonegame.PhoneKeyModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneKeyResources(
        val keyBackgroundImage: String,
        val digitImage: String,
        val keyImage: String,
        val characterAnimation: String,
        val characterAnimationStartIntervals: List<Int>,
        val characterAnimationStopIntervals: List<Int>,
        val backgroundImage: String,
        val characterSound: String,
        val keySound: String,
        val characterIntroSound: String,
        val characterExitSound: String
) : Parcelable

/**
 * Starts and stops are sorted separately, so index i in each may come from different intervals:
 * (5,9) and (2,20) give starts [2,5] and stops [9,20].
 */
fun PhoneKeyModel.toData() =
    PhoneKeyResources(
        keyBackgroundImage = keyBackgroundImage.local,
        digitImage = digitImage.local,
        keyImage = smallCharacterImage.local,
        characterAnimation = largeCharacterAnimation,
        characterAnimationStartIntervals = largeCharacterAnimationIntervals.map { it.start }
            .sorted(),
        characterAnimationStopIntervals = largeCharacterAnimationIntervals.map { it.stop }
            .sorted(),
        backgroundImage = backgroundImage.local,
        keySound = digitSound.localResourceName,
        characterSound = characterSound.localResourceName,
        characterIntroSound = "fp_phone_call_intro",
        characterExitSound = "fp_phone_call_end"
    )
