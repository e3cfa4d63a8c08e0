/*
 * Defines the games menu operations: listing games for a birth date, recording a played item and
 * reading back the most recent one.
 */
package com.ixrovel.fisherprice.domain.childhome.model

import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.models.PlayedItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import java.util.Date

interface GamesMenuModel {
    suspend fun getGames(childDateOfBirth: Date): List<GameUIItem>
    suspend fun addRecentlyPlayed(item: PlayedItem)
    suspend fun getLastRecentItem(): RecentUiItem?
}
