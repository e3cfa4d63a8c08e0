/*
 * Hero selection settings: the raw id of the starting sound and the heroes available.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import androidx.annotation.RawRes

data class HeroesConfig(
  @RawRes val startingSoundResId: Int,
  val availableHeroes: List<Hero>
)
