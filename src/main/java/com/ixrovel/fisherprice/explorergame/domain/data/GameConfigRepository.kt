/*
 * Supplies the whole game configuration as a single GameModel.
 */
package com.ixrovel.fisherprice.explorergame.domain.data

interface GameConfigRepository {
    fun getGameConfig(): GameModel
}
