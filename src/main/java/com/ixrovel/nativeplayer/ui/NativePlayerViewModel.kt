/*
 * Turns a playlist request and the saved player position into UI states posted on one LiveData
 * stream. Callers run setup first, which stores the request, resets the index for a changed
 * request and posts an error for an invalid one. prepare then builds carousel items and a media
 * source in a coroutine and posts a full playlist state. Track changes update the saved index and
 * post a lighter state, while analytics handlers name events from the request's items.
 */
package com.ixrovel.nativeplayer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import com.ixrovel.nativeplayer.domain.model.MediaItemClosedData
import com.ixrovel.nativeplayer.domain.model.MediaItemClosedEvent
import com.ixrovel.nativeplayer.domain.model.MediaItemOpenedEvent
import com.ixrovel.nativeplayer.domain.model.NativePlayerAnalyticsState
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.domain.model.NativePlayerState
import com.ixrovel.nativeplayer.domain.usecase.BuildCarouselItems
import com.ixrovel.nativeplayer.domain.usecase.LoadMediaSource

import kotlinx.coroutines.launch

/**
 * The error message has a default, so callers only pass one to override it.
 */
class NativePlayerViewModel constructor(
        private val loadMediaSource: LoadMediaSource,
        private val buildCarouselItems: BuildCarouselItems,
        private val invalidRequestErrorState: ErrorState = ErrorState(
                message = "Oops! Something went wrong while loading this media item."
        ),
        private val analytics: NativePlayerAnalytics
) : ViewModel() {

    /**
     * Updated only through postValue, so observers receive values on the main thread and may see
     * only the latest of several quick posts.
     */
    private val viewStates: MutableLiveData<UIState> = MutableLiveData()

    /**
     * Holds no media items until setup replaces it, so shouldShowCarousel starts false.
     */
    private var request: NativePlayerRequest = NativePlayerRequest("", listOf())
    private var playerState: NativePlayerState = NativePlayerState.default()

    /**
     * True only for two or more media items.
     */
    val shouldShowCarousel get() = request.mediaItems.size > 1
    val states get() = viewStates as LiveData<UIState>

    var analyticsState: NativePlayerAnalyticsState = NativePlayerAnalyticsState()

    /**
     * The closed item's title is looked up by data.windowIndex, and a missing title is sent as an
     * empty name.
     */
    fun handleAnalyticsMediaItemClosed(data: MediaItemClosedData) {
        analytics.onAnalyticsEvent(
                MediaItemClosedEvent(
                        playlistName = request.name,
                        name = request.mediaItems[data.windowIndex].title.orEmpty(),
                        closedData = data
                )
        )
    }

    fun handleAnalyticsMediaItemOpened(windowIndex: Int) {
        // Nothing is reported while the request is invalid.
        if (!request.isValidRequest) return
        analytics.onAnalyticsEvent(
                MediaItemOpenedEvent(
                        playlistName = request.name,
                        name = request.mediaItems[windowIndex].title.orEmpty(),
                        windowIndex = windowIndex
                )
        )
    }

    /**
     * Same path as onUserChangedTrack, except the posted state is marked as not user-initiated.
     */
    fun onTrackChanged(
            selectedWindowIndex: Int
    ) {
        onTrackChanged(selectedWindowIndex, false)
    }

    fun onUserChangedTrack(selectedWindowIndex: Int) {
        onTrackChanged(selectedWindowIndex, true)
    }

    fun prepare() {
        // The request is captured before launch, but playerState is read only when the coroutine
        // runs.
        val request = request
        viewModelScope.launch {
            val items = buildCarouselItems.build(
                    request.mediaItems,
                    playerState.currentWindowIndex,
                    request.showTitles
            )
            val source = loadMediaSource.load(request.mediaItems)
            // currentWindowTitle comes from the first item flagged selected, or is null when none
            // is.
            viewStates.postValue(
                    PlaylistState(
                            source = source,
                            state = playerState,
                            items = items,
                            currentWindowTitle = items.firstOrNull { it.selected }?.title,
                            currentWindowIndex = playerState.currentWindowIndex
                    )
            )
        }
    }

    /**
     * Stores both states without posting, and the next prepare reads the saved playerState.
     */
    fun saveState(playerState: NativePlayerState, analyticsState: NativePlayerAnalyticsState) {
        this.playerState = playerState
        this.analyticsState = analyticsState
    }

    fun setup(request: NativePlayerRequest) {
        // Uses equality, so passing an equal request again counts as a repeat.
        val isNewRequest = request != this.request
        this.request = request
        // A new request starts from its own index but keeps the other saved player state fields;
        // repeating setup with the same request keeps the saved index.
        if (isNewRequest) {
            this.playerState = playerState.copy(currentWindowIndex = request.startingWindowIndex)
        }
        // Only posts the error: the request stays stored, and prepare does not check validity.
        if (!request.isValidRequest) {
            viewStates.postValue(invalidRequestErrorState)
        }
    }

    fun onTrackChanged(
            currentWindowIndex: Int,
            userInitiated: Boolean
    ) {
        // A repeat of the current index posts nothing; for example, with current index 2, a report
        // of 2 returns while 3 updates the index and posts.
        if (playerState.currentWindowIndex == currentWindowIndex) return
        // The index is updated before launch, so an immediate repeat of the same index already
        // returns early.
        this.playerState = playerState.copy(currentWindowIndex = currentWindowIndex)
        // Rebuilds only the carousel items, reading request when the coroutine runs, and loads no
        // new media source.
        viewModelScope.launch {
            val playlist = buildCarouselItems.build(
                    request.mediaItems,
                    currentWindowIndex,
                    request.showTitles
            )
            viewStates.postValue(
                    TrackChangedState(
                            playlist,
                            playlist.firstOrNull { it.selected }?.title,
                            currentWindowIndex,
                            userInitiated
                    )
            )
        }
    }
}
