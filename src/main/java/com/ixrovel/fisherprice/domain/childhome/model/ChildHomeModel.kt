/*
 * Adapts the games repository and the recently-played store to UI models, mapping each domain item
 * through resourceProvider. A failed games fetch yields an empty list instead of an exception.
 */
package com.ixrovel.fisherprice.domain.childhome.model

import com.ixrovel.fisherprice.common.extensions.withLoggedException
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.models.PlayedItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.map
import java.util.Date

class ChildHomeModel(
    private val resourceProvider: ResourceProvider,
    private val repo: GamesRepository,
    private val recentlyPlayed: RecentlyPlayed
) : GamesMenuModel {


    override suspend fun addRecentlyPlayed(item: PlayedItem) {
        recentlyPlayed.itemPlayed(item.map(resourceProvider))
    }

    override suspend fun getGames(childDateOfBirth: Date): List<GameUIItem> {
        // runCatching traps every exception from fetching or mapping; withLoggedException throws a
        // CancellationException again.
        val res = runCatching {
            repo.getGames(childDateOfBirth).map { it.map(resourceProvider) }
        }
        // When withLoggedException gives null, the caller gets an empty list, so a failure looks
        // the same as having no games.
        return res.withLoggedException() ?: emptyList()
    }

    /**
     * A null last item skips mapping and stays null.
     */
    override suspend fun getLastRecentItem(): RecentUiItem? = recentlyPlayed.getLastRecentItem()?.map(resourceProvider)
}
