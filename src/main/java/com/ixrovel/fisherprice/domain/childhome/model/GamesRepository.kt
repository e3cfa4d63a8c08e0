/*
 * Supplies the domain games for a given birth date through a suspend call.
 */
package com.ixrovel.fisherprice.domain.childhome.model

import com.ixrovel.fisherprice.domain.models.Game
import java.util.Date

interface GamesRepository {
    suspend fun getGames(childDateOfBirth: Date): List<Game>
}
