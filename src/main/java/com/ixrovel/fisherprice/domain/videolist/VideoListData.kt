/*
 * Declares the contract for loading the videos of a learning objective and for recording a played
 * video with its position.
 */
package com.ixrovel.fisherprice.domain.videolist

import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiList
import com.ixrovel.fisherprice.ui.videolist.VideoListEntry

interface VideoListData {
    suspend fun getVideoList(learningObjectiveItem: LearningObjectiveUiItem): LearningObjectiveUiList?
    suspend fun addRecentlyPlayed(item: VideoListEntry.Video, position: Int): Long
}
