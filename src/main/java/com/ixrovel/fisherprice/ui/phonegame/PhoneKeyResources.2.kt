package com.ixrovel.fisherprice.ui.phonegame

import com.ixrovel.fisherprice.domain.phonegame.PhoneKeyModel

/**
 * Starts and stops are each sorted on their own, so index i in one list need not belong to the
 * same interval as index i in the other.
 */
fun PhoneKeyModel.toData() =
    PhoneKeyResources(
        keyBackgroundImageResId = keyBackgroundImage.local,
        digitImageResId = digitImage.local,
        characterImageResId = smallCharacterImage.local,
        largeCharacterAnimationResId = largeCharacterAnimation,
        largeCharacterAnimationIntervalsStart = largeCharacterAnimationIntervals.map { it.start }
            .sorted(),
        largeCharacterAnimationIntervalsStop = largeCharacterAnimationIntervals.map { it.stop }
            .sorted(),
        backgroundImageResId = backgroundImage.local,
        digitSoundResourceName = characterSound.localResourceName,
        characterSoundResourceName = digitSound.localResourceName,
        phoneCallIntroResource = "fp_phone_call_intro",
        phoneCallEndResource = "fp_phone_call_end"
    )
