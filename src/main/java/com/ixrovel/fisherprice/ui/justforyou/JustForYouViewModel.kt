/*
 * Drives a content screen by publishing view states through setState and sending analytics events
 * through dispatch. getItems checks connectivity and then fetches content with the child's birth
 * date and the asset size. itemClicked routes a tapped item to the child gate, the audio player or
 * child home, and records it as recently played. launchConversionFunnel picks an onboarding or
 * upsell URI by user type. Coroutines run in viewModelScope, with an exception handler on the
 * fetch and on the funnel launch.
 */
package com.ixrovel.fisherprice.ui.justforyou

import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.interactors.JustForYouData
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.LoadingState
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import kotlinx.coroutines.launch
import timber.log.Timber

class JustForYouViewModel(
    private val connectivityHelper: ConnectivityHelper,
    private val justForYouModel: JustForYouData,
    private val profileModel: ProfileModel,
    private val userRepository: UserRepository,
    private val analytics: JustForYouAnalytics,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    init {
        // Runs once per ViewModel instance, at construction, so recreating the screen with a
        // surviving ViewModel sends no second event.
        dispatch { analytics.screenDisplayed() }
    }

    fun childModeTapped() = dispatch { analytics.childModeTapped() }

    fun getItems() {
        // Loading is published first, so an offline result replaces it at once instead of leaving
        // the previous state showing.
        setState(LoadingState)

        if (!connectivityHelper.isConnectedToNetwork()) {
            setState(OfflineState)
            return
        }

        // The callback logs the exception and shows DataError, then returns true, so
        // handleCommonException also runs for the same exception.
        viewModelScope.launch(GetItemsExceptionHandler {
            Timber.e(it)
            setState(JustForYouViewState.DataError)
            true
        }) {
            when (val result = justForYouModel.getContent(
                profileModel.getChildBirthDateOrDefault(),
                resourceProvider.homerAssetSize
            )) {
                is GraphQlResult.GraphQlSuccess -> {
                    // getContent types the payload as CmsCategoryList; one of any other type
                    // would still throw ClassCastException here, which the handler above turns
                    // into DataError.
                    setState(JustForYouViewState.JustForYouData(result.data))
                }
                is GraphQlResult.GraphQlException -> {
                    result.logException()
                    setState(JustForYouViewState.DataError)
                }
            }
        }
    }

    fun itemClicked(item: CmsCategoryItem, position: Int) {
        // contentTapped may return null, and then no analytics event is sent for the tap.
        analytics.contentTapped(item, position)?.let { event -> dispatch { event } }
        when (item) {
            is CmsCategoryItem.Upsell -> setState(JustForYouViewState.StartChildGate)
            is CmsCategoryItem.SleepAudio -> {
                setState(
                    JustForYouViewState.OpenAudio(
                        item.title,
                        item.fullImage,
                        item.audioResource,
                        item.audioUrl
                    )
                )
                // The audio state is already published, so the player opens whether or not this
                // write succeeds.
                viewModelScope.launch {
                    justForYouModel.addRecentlyPlayed(item)
                }
            }
            else -> {
                viewModelScope.launch {
                    // Child home opens only when addRecentlyPlayed returns a positive count; 0 or
                    // a negative result leaves the state unchanged.
                    if (justForYouModel.addRecentlyPlayed(item) > 0) {
                        setState(JustForYouViewState.OpenInChildHome)
                    }
                }
            }
        }
    }

    fun launchConversionFunnel() {
        // The callback does nothing but return true, so any runtime exception goes straight to
        // handleCommonException and no upsell state is set.
        viewModelScope.launch(LaunchConversionFunnelExceptionHandler {
            true
        }) {
            // Anonymous users get the web onboarding URI, and all other users get the upsell URI.
            val uri = when (userRepository.isAnonymousUser()) {
                true -> justForYouModel.getWebOnboardingUri()
                else -> justForYouModel.getUpsellUri()
            }
            setState(JustForYouViewState.OpenUpsellLink(uri))
        }
    }
}
