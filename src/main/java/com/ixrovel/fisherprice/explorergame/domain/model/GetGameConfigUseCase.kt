/*
 * Supplies a built GameConfig on each get call; GameConfigUseCase implements it.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

interface GetGameConfigUseCase {
  fun get(): GameConfig
}
