/*
 * ChildHomeViewModel drives the child home screen by turning taps, autoplay and profile data into
 * view states pushed through setState from BaseViewModel. A tapped or last-played item becomes
 * either a direct screen state or a manuscript fetch over GraphQL. That fetch then chooses between
 * the HMP player and the native player. initialize also loads the age-filtered game list with the
 * child's name, and loadExplorerGame picks a game mode from the child's age in months.
 */
package com.ixrovel.fisherprice.ui.childhome.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.childhome.model.GamesMenuModel
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.models.ManuscriptPlayerResult
import com.ixrovel.fisherprice.domain.models.NativePlayerResult
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.explorergame.GameMode
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.models.ActionUI
import com.ixrovel.fisherprice.ui.models.GameUIItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ChildHomeViewModel(
    private val childMenuModel: GamesMenuModel,
    private val manuscriptModel: HmpData,
    private val profileModel: ProfileModel,
    private val connectivityHelper: ConnectivityHelper,
    private val analytics: ChildHomeAnalytics
) : BaseViewModel() {

    /**
     * Screen-displayed analytics fires once per ViewModel instance, when it is constructed.
     */
    init {
        dispatch { analytics.screenDisplayed() }
    }

    fun gameClicked(game: GameUIItem, position: Int) {
        dispatch { analytics.gameSelected(game, position) }
        // Screen actions navigate at once and Manuscript actions start at the first video (index
        // 0). Any other action type only gets analytics and the recently-played update.
        when (val action = game.action) {
            is ActionUI.Screen -> setState(ChildHomeViewState.OpenScreen(action.screen))
            is ActionUI.Manuscript -> getHmpManuscript(action.id, 0)
            else -> Unit
        }
        // Recording runs for every clicked game, whatever its action, in its own coroutine.
        viewModelScope.launch {
            childMenuModel.addRecentlyPlayed(game)
        }
    }

    fun getHmpManuscript(manuscriptId: String, videoIndex: Int) {
        // The connectivity check runs before any coroutine is launched, so when offline,
        // OfflineState is set straight away and no request is made.
        if (!connectivityHelper.isConnectedToNetwork()) {
            setState(OfflineState)
        } else {
            viewModelScope.launch {
                when (val result = manuscriptModel.getManuscript(manuscriptId)) {
                    is GraphQlResult.GraphQlSuccess<*> -> {
                        // The raw manuscript string and the requested video index together decide
                        // which player result comes back.
                        val hmpResult = manuscriptModel.getManuscriptResult(
                            result.data as String,
                            videoIndex
                        )
                        // For the native player the request is copied with startingWindowIndex set
                        // to videoIndex, so index 2 starts playback at the third window.
                        setState(
                            when (hmpResult) {
                                is ManuscriptPlayerResult -> ChildHomeViewState.OpenHmp(
                                    hmpResult.json,
                                    videoIndex
                                )
                                is NativePlayerResult -> ChildHomeViewState.OpenNativePlayer(
                                    hmpResult.request
                                        .copy(startingWindowIndex = videoIndex)
                                )
                            }
                        )
                    }
                    is GraphQlResult.GraphQlException -> {
                        // A GraphQL failure is logged first, then surfaced as HmpError.
                        result.logException()
                        setState(ChildHomeViewState.HmpError)
                    }
                }
            }
        }
    }

    fun initialize(autoPlay: Boolean) {
        // The handler's predicate always returns true, so every runtime exception escaping this
        // coroutine reaches handleCommonException.
        viewModelScope.launch(EmptyCoroutineContext + catchingExceptionHandler { true }) {
            // Autoplay resumes the last recent item. A game repeats its click action but skips
            // analytics and the recently-played update, while a video reopens its manuscript at
            // the stored index.
            if (autoPlay) {
                val lastRecent = childMenuModel.getLastRecentItem()
                when (lastRecent) {
                    is RecentUiItem.Game -> when (val action = lastRecent.game.action) {
                        is ActionUI.Screen -> setState(ChildHomeViewState.OpenScreen(action.screen))
                        is ActionUI.Manuscript -> getHmpManuscript(action.id, 0)
                        else -> Unit
                    }
                    is RecentUiItem.Video -> {
                        getHmpManuscript(
                            lastRecent.video.hmpManuscriptId,
                            lastRecent.video.videoIndex
                        )
                    }
                    else -> Unit
                }
            }
            // The game list loads whether or not autoplay ran. Any exception here, including a
            // null birth date hitting !!, becomes HmpError instead of reaching the coroutine
            // handler.
            try {
                val date = profileModel.getChildBirthDateOrDefault()
                val games = childMenuModel.getGames(date!!)
                val name = profileModel.getChildName()
                setState(ChildHomeViewState.Data(games, name))
            } catch (e: Exception) {
                setState(ChildHomeViewState.HmpError)
            }
        }
    }

    fun loadExplorerGame() {
        viewModelScope.launch(EmptyCoroutineContext + catchingExceptionHandler { true }) {
            val age = profileModel.getChildAgeInMonths()
            // For example, 24 months gives AUTOMATIC and 25 months gives MANUAL.
            val mode = if (age.toInt() < 25) GameMode.AUTOMATIC else GameMode.MANUAL
            setState(ChildHomeViewState.OpenExplorer(mode))
        }
    }

    fun tryNotifyContentOpened(contentOpenedFromChildMode: Boolean) {
        // Analytics are sent only when content was opened from the child-mode button.
        if (contentOpenedFromChildMode) {
            dispatch { analytics.openedFromChildModeButton() }
        }
    }

    // Runtime exceptions go to the common error handler when accepted; anything else is rethrown.
    private fun catchingExceptionHandler(onHandledException: (RuntimeException) -> Boolean) =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // Throwables that are not runtime exceptions are rethrown from the handler. Runtime
            // ones go to the common handler only when the predicate accepts them and are otherwise
            // dropped.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (exception !is RuntimeException) throw exception
                if (onHandledException(exception)) {
                    handleCommonException(exception)
                }
            }
        }
}
