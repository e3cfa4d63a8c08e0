/*
 * Contract for the parent home screen's data: it loads UI-ready lists for the audio carousel,
 * learning activities and recently played items, and records plays.
 */
package com.ixrovel.fisherprice.domain.parenthome

import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.PlayedItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem

interface ParentHomeData {
    suspend fun getAudioCarouselItems(): List<AudioUiItem>
    suspend fun getLearningActivityItems(): List<LearningObjectiveUiItem>
    suspend fun getRecentlyPlayedItems(): List<RecentUiItem>
    suspend fun addRecentlyPlayed(item: PlayedItem): Long
    /**
     * ParentHomeModel returns 0 here without recording anything when the category item cannot be
     * mapped.
     */
    suspend fun addRecentlyPlayed(item: CmsCategoryItem): Long
}
