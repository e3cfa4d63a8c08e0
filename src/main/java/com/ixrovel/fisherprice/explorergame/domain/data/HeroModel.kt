/*
 * Describes one hero by forward and backward animation names and a sound, plus an idle image, a
 * shadow image and a vertical offset, any of which may be null.
 */
package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep
import unnamed.ImageModel

@Keep
data class HeroModel(val idleTexture: ImageModel?, val forwardAnimationName: String, val backwardAnimationName: String,
                              val shadowTexture: ImageModel?, val yOffset: Int?, val sound: SoundModel)
