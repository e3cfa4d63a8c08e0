/*
 * Saves played items and reads back the most recent one, both through the database's recents DAO.
 */
package com.ixrovel.fisherprice.domain.recents

import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity

internal class LocalRecentlyPlayed(
    private val database: HomerDatabase
) : RecentlyPlayed {
    override suspend fun itemPlayed(item: RecentlyPlayedEntity): Long =
        database.recentsDao().insertUnique(item)

    /**
     * Asks the DAO for just one recent entry; an empty result list gives null.
     */
    override suspend fun getLastRecentItem(): RecentlyPlayedEntity? =
        database.recentsDao().getRecents(1).firstOrNull()

}
