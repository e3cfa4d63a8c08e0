package com.ixrovel.fisherprice.explorergame.domain.data

import android.content.Context

/**
 *
 * For this implementation, there is no network call, and the data is read from assets.
 */
class LocalGameConfigRepository(val context: Context) : GameConfigRepository {
    /**
     * Re-reads and parses the asset on every call; nothing is cached.
     */
    override fun getGameConfig() = context.readJson<GameModel>("game_config.json")

    companion object
}
