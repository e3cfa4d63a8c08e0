/*
 * Sealed base for player results, each optionally carrying a recently played entry.
 */
package com.ixrovel.fisherprice.domain.models

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity

sealed class HMPResult {
    abstract val recentItem: RecentlyPlayedEntity?
}
