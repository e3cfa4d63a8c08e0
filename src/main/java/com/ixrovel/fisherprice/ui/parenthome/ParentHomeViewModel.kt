/*
 * Backs a home screen: it reports a screen-display analytics event once per instance, and setupUi
 * loads each content section in turn and publishes a separate state for it. The click handlers
 * send analytics through dispatch and emit navigation or playback events. They also record the
 * chosen item through parentHomeModel.addRecentlyPlayed, whose positive return value gates some of
 * those events. All loading and saving runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package com.ixrovel.fisherprice.ui.parenthome

import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.interactors.LoadActiveSuggestionUnitData
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeData
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.OfflineEvent
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.PlayedItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ParentHomeViewModel internal constructor(
        val connectivityHelper: ConnectivityHelper,
        val parentHomeModel: ParentHomeData,
        val profileModel: ProfileModel,
        internal val loadActiveSuggestionUnitData: LoadActiveSuggestionUnitData,
        val analytics: ParentHomeAnalytics
) : BaseViewModel() {

    init {
        dispatch { analytics.screenDisplayed() }
    }

    fun setupUi() {
        /**
         * Runtime exceptions thrown while loading the screen are passed to the common error
         * handler; any other throwable is rethrown.
         */
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            when (error) {
                is RuntimeException -> handleCommonException(error)
                else -> throw error
            }
        }
        // The sections load one after another in a fixed order: suggestion unit, audio carousel,
        // recently played, learning activities, parent name. A RuntimeException from any step that
        // isn't caught here skips every later section.
        viewModelScope.launch(context = coroutineExceptionHandler) {
            val result = loadActiveSuggestionUnitData.load()
            // A success or GraphQlException result each publishes a SuggestionUnit state, with
            // null data for the exception. Any other result publishes nothing.
            if (result is GraphQlResult.GraphQlSuccess) {
                setState(ParentHomeViewState.SuggestionUnit(result.data))
            } else if (result is GraphQlResult.GraphQlException) {
                result.logException()
                setState(ParentHomeViewState.SuggestionUnit(null))
            }

            val carouselItems = parentHomeModel.getAudioCarouselItems()
            setState(ParentHomeViewState.AudioCarouselItems(carouselItems))

            val recentlyPlayedItems = parentHomeModel.getRecentlyPlayedItems()
            val distinctItemsList = ArrayList<RecentUiItem>()
            // Items are deduplicated by alias after capitalize and trim, keeping the first
            // occurrence. For example, "song " and "Song" both become "Song", so the second is
            // dropped. Only the first letter is normalised, so "SONG" stays distinct. All items
            // with a null alias collapse into one, since the set accepts a single null.
            val itemAliasSet = HashSet<String?>()
            recentlyPlayedItems.forEach {
                if (itemAliasSet.add(it.itemAlias?.capitalize()?.trim())) {
                    distinctItemsList.add(it)
                }
            }

            // Emptiness is checked before Unknown items are removed. A list holding only Unknown
            // items therefore publishes RecentlyPlayedItems with an empty list rather than
            // HideRecentlyPlayed.
            if (distinctItemsList.isNotEmpty()) {
                setState(
                    ParentHomeViewState.RecentlyPlayedItems(distinctItemsList.filter { it !is RecentUiItem.Unknown })
                )
            } else {
                setState(ParentHomeViewState.HideRecentlyPlayed)
            }

            // Any Exception here only hides this section, so the parent name below still loads.
            try {
                var homerRecommendedItems =
                    parentHomeModel.getLearningActivityItems()
                setState(
                    ParentHomeViewState.LearningActivityItems(
                        homerRecommendedItems
                    )
                )
            } catch (exp: Exception) {
                setState(ParentHomeViewState.HideLearningActivityItems)
            }

            val parentName = profileModel.getParentName()
            setState(ParentHomeViewState.ParentName(parentName))
        }
    }

    /**
     * The play event is emitted at once and does not wait for the recently-played save, which runs
     * in the background.
     */
    fun audioItemClicked(item: AudioUiItem, position: Int) {
        dispatch { analytics.audioSelected(item, position) }
        setEvent(
            ParentHomeViewEvent.PlayAudio(
                item.name,
                item.image,
                item.imageUrl,
                item.audioResource,
                item.audioUrl
            )
        )
        viewModelScope.launch {
            parentHomeModel.addRecentlyPlayed(item)
        }
    }

    fun childModeTapped() {
        dispatch { analytics.childModeTapped() }
    }

    fun learningActivityClicked(item: LearningObjectiveUiItem, position: Int) {
        // When offline, only OfflineEvent is emitted, with no navigation and no analytics.
        if (!connectivityHelper.isConnectedToNetwork()) {
            setEvent(OfflineEvent)
            return
        }
        setEvent(ParentHomeViewEvent.LearningActivity(item))
        dispatch { analytics.learningItemsSelected(item, position) }
    }

    fun recentItemClicked(item: RecentUiItem, position: Int) {
        dispatch { analytics.recentPlayedSelected(item, position) }

        // Unknown or any other subtype maps to null, so only the analytics call happens.
        val recentlyPlayedItem: PlayedItem? = when (item) {
            is RecentUiItem.Audio -> item.audio
            is RecentUiItem.Video -> item.video
            is RecentUiItem.Game -> item.game
            else -> null
        }

        recentlyPlayedItem?.let {
            viewModelScope.launch {
                // An event is emitted only when the save reports a count above zero. Audio is
                // replayed in place, and every other kind opens child home.
                if (parentHomeModel.addRecentlyPlayed(it) > 0) {
                    if (recentlyPlayedItem is AudioUiItem) setEvent(
                        ParentHomeViewEvent.PlayAudio(
                            recentlyPlayedItem.itemName,
                            recentlyPlayedItem.imageId,
                            recentlyPlayedItem.imageUrl,
                            recentlyPlayedItem.audioResource,
                            recentlyPlayedItem.audioUrl
                        )
                    )
                    else setEvent(
                        ParentHomeViewEvent.OpenInChildHome
                    )
                }
            }
        }
    }

    fun suggestionItemClicked(item: CmsCategoryItem, position: Int) {
        // The analytics call can return null, in which case nothing is dispatched.
        analytics.suggestionItemTapped(item, position)?.let { dispatch { it } }
        // Sleep audio starts playing immediately regardless of whether the save succeeds. Other
        // categories open child home only after a save that reports a positive count.
        if (item is CmsCategoryItem.SleepAudio) {
            setEvent(
                ParentHomeViewEvent.PlayAudio(
                    item.title,
                    remoteImage = item.fullImage?.toString(),
                    audioResource = null,
                    audioUrl = item.audioUrl
                )
            )
            viewModelScope.launch { parentHomeModel.addRecentlyPlayed(item) }
        } else
            viewModelScope.launch {
                if (parentHomeModel.addRecentlyPlayed(item) > 0) {
                    setEvent(
                        ParentHomeViewEvent.OpenInChildHome
                    )
                }
            }
    }
}
