/*
 * A result holding a JSON string and an optional recently played entry, null by default.
 */
package com.ixrovel.fisherprice.domain.models

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity

data class ManuscriptPlayerResult(
    val json: String,
    override val recentItem: RecentlyPlayedEntity? = null
) : HMPResult()
