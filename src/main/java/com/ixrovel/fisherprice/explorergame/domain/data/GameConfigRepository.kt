package com.ixrovel.fisherprice.explorergame.domain.data

internal interface GameConfigRepository {
    /**
     * Single game configuration; implementations decide how and when it is loaded.
     */
    val gameConfig: GameModel
}
