package com.ixrovel.fisherprice.domain.parenthome

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.models.AudioItem
import com.ixrovel.fisherprice.domain.models.LearningObjective

/**
 * Source of the parent home screen's domain data. It covers stored recently played entries, which
 * can also be cleared, plus audio and learning-objective items.
 */
interface ParentHomeRepository {

    suspend fun getRecentItems(): List<RecentlyPlayedEntity>
    suspend fun clearRecentItems()
    suspend fun getAudioItems(): List<AudioItem>
    suspend fun getActivityItems(): List<LearningObjective>

}
