/*
 * Settings for one play: the hero, automatic mode (off by default), integers for friends to
 * auto-animate, and the audio and start sound ids.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class GamePlayConfig(
  val hero: Hero,
  val isAutomaticMode: Boolean = false,
  val friendsToAutoAnimate: List<Int>,
  val backgroundAudio: BackgroundAudio,
  @RawRes val gameStartSoundResId: Int
)
