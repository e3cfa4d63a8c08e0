/*
 * Pairs a start and stop value bounding one character animation segment.
 */
package com.ixrovel.fisherprice.domain.phonegame

import androidx.annotation.Keep

@Keep
data class CharacterAnimationInterval(
    val start: Int,
    val stop: Int
)
