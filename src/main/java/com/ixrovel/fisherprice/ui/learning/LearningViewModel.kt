/*
 * Loads the video list for a learning objective and records played videos, publishing each outcome
 * as a state that the activity renders. The steps run in order: a connectivity check, a loading
 * state, then a coroutine fetch whose result picks the final state.
 */
package com.ixrovel.fisherprice.ui.learning

import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.videolist.VideoListData
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.LoadingState
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.videolist.VideoListEntry
import com.ixrovel.fisherprice.ui.videolist.VideoListViewState
import kotlinx.coroutines.launch

class LearningViewModel(
    private val videoListModel: VideoListData,
    private val connectivityHelper: ConnectivityHelper,
    private val analytics: LearningAnalytics
) : BaseViewModel() {

    fun getVideos(learningObjectiveItem: LearningObjectiveUiItem?) {
        // When offline, the method returns before LoadingState and before any fetch starts.
        if (!connectivityHelper.isConnectedToNetwork()) {
            setState(OfflineState)
            return
        }
        setState(LoadingState)
        // A null item skips the fetch, so LoadingState is followed at once by
        // MissingLearningObjective.
        learningObjectiveItem?.let {
            viewModelScope.launch {
                val videos = videoListModel.getVideoList(it)
                // The event is sent even when the fetch returns null, and the analytics then uses
                // its "Learning" default name.
                dispatch {
                    analytics.screenDisplayed(
                        videos?.title
                    )
                }
                if (videos != null) {
                    setState(VideoListViewState.VideoList(videos))
                } else {
                    setState(VideoListViewState.MissingLearningObjective)
                }
            }
        } ?: setState(VideoListViewState.MissingLearningObjective)
    }

    fun videoClicked(video: VideoListEntry.Video, position: Int) {
        viewModelScope.launch {
            val result = videoListModel.addRecentlyPlayed(video, position)
            // Only a positive result opens the child home screen; zero or a negative value leaves
            // the current state unchanged.
            if (result > 0) {
                setState(VideoListViewState.OpenInChildHome)
            }
        }
    }
}
