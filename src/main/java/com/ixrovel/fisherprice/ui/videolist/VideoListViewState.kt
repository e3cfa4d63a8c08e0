/*
 * States of the video list screen: loaded learning objectives, a missing learning objective, or
 * opening in child home.
 */
package com.ixrovel.fisherprice.ui.videolist

import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiList

sealed class VideoListViewState : UIState() {
    data class VideoList(val videos: LearningObjectiveUiList) : VideoListViewState()
    object MissingLearningObjective : VideoListViewState()
    object OpenInChildHome : VideoListViewState()
}
