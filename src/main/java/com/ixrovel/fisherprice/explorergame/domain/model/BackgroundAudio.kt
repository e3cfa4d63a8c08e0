/*
 * Holds a raw audio resource id and its fade delay as one value.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class BackgroundAudio(@RawRes val soundResId: Int, val fadeDelay: Int)
