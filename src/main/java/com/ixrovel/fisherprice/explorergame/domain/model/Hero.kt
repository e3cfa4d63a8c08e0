/*
 * A resolved hero: drawable and raw sound ids, a height-percent vertical offset and animation
 * names.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class Hero(
  val idleRes: Int,
  val verticalOffset: Float,
  val forwardAnimationName: String,
  val backwardAnimationName: String,
  @RawRes val heroNameSoundResId: Int
)
