/*
 * Pairs a starting sound with the hero list, which callers must allow to be null as well as empty.
 */
package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

@Keep
data class HeroSelectionModel(val startingSound: SoundModel, val heroes: List<HeroModel>?)
