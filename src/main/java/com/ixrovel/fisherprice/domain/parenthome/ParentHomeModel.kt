/*
 * Supplies the parent home screen by loading domain items from ParentHomeRepository and mapping
 * each one to a UI model with ResourceProvider. Plays are recorded through RecentlyPlayed. The
 * audio and activity loads swallow and log failures, yielding empty lists. The recently played
 * load and both play-recording calls let repository or recorder exceptions reach the caller.
 */
package com.ixrovel.fisherprice.domain.parenthome

import com.ixrovel.fisherprice.common.extensions.withLoggedException
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.PlayedItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.map

class ParentHomeModel(
    private val resourceProvider: ResourceProvider,
    private val repository: ParentHomeRepository,
    private val recentlyPlayed: RecentlyPlayed
) : ParentHomeData {

    override suspend fun getAudioCarouselItems(): List<AudioUiItem> {
        // A failure other than a cancellation is logged and treated as no items, so the carousel
        // shows empty instead of throwing.
        val audio = runCatching {
            repository.getAudioItems()
        }.withLoggedException()

        return audio.orEmpty().map { item -> item.map(resourceProvider) }
    }

    override suspend fun getLearningActivityItems(): List<LearningObjectiveUiItem> {
        // As with audio, a logged failure becomes an empty list.
        val activities = runCatching {
            repository.getActivityItems()
        }.withLoggedException()

        return activities.orEmpty().map { item -> item.map(resourceProvider) }
    }

    override suspend fun getRecentlyPlayedItems(): List<RecentUiItem> {
        // Not wrapped in runCatching, so a repository failure propagates to the caller.
        return repository.getRecentItems().map { item -> item.map(resourceProvider) }
    }

    override suspend fun addRecentlyPlayed(item: PlayedItem): Long {
        // Returns whatever itemPlayed returns for the mapped entry.
        return recentlyPlayed.itemPlayed(item.map(resourceProvider))
    }

    override suspend fun addRecentlyPlayed(item: CmsCategoryItem): Long {
        // A category item that maps to null is skipped, and 0 is returned in place of an
        // itemPlayed result.
        val entity = item.map() ?: return 0
        return recentlyPlayed.itemPlayed(entity)
    }
}
