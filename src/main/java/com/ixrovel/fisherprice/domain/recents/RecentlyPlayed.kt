package com.ixrovel.fisherprice.domain.recents

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity

interface RecentlyPlayed {
    suspend fun itemPlayed(item: RecentlyPlayedEntity): Long
    /**
     * Nullable here, but implementations may narrow it to non-null.
     */
    suspend fun getLastRecentItem(): RecentlyPlayedEntity?
}
