package com.ixrovel.fisherprice.domain.recents

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity

interface RecentlyPlayed {
    suspend fun itemPlayed(item: RecentlyPlayedEntity): Long
    /**
     * Null when nothing has been played.
     */
    suspend fun getLastRecentItem(): RecentlyPlayedEntity?
}
