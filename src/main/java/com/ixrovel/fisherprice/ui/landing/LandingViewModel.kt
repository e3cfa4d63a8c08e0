/*
 * View model for the landing screen. It exposes suspend calls that check authentication, copy
 * parent and child ids into analytics user attributes, sync suggestion data for the child's birth
 * date, check whether app config has expired and route deep links. Only checkAppConfig reports
 * through view state; the rest return results directly or act by side effect.
 */
package com.ixrovel.fisherprice.ui.landing

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.isAuthenticated
import com.ixrovel.fisherprice.domain.deeplink.DeepLinkHandler
import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigData
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.userservices.core.usecase.ObtainParent
import okhttp3.HttpUrl

class LandingViewModel(
    private val obtainParentCommand: ObtainParent,
    private val model: ProfileModel,
    private val analytics: LandingAnalytics,
    private val deepLinkHandler: DeepLinkHandler,
    private val syncSuggestionUnitData: SyncSuggestionUnitData,
    private val syncAppConfigData: AppConfigData
) : BaseViewModel() {
    /**
     * Runs once per view model instance, so the screen event is sent when the view model is
     * created.
     */
    init {
        dispatch { analytics.screenDisplayed() }
    }

    suspend fun isUserAuthenticated() = obtainParentCommand.isAuthenticated()

    suspend fun updateUserAndChildId() {
        val currentUserId = model.getParentId()
        // A missing parent id is stored as an empty string, not null.
        AnalyticsManager.setUserAttribute("userId", currentUserId ?: "")
        val childId = model.getChildId()
        AnalyticsManager.setUserAttribute("childId", childId)
    }

    suspend fun isChildAgeRegistered(): Boolean {
        return model.isChildBirthdayRegistered()
    }

    suspend fun syncSuggestionUnit() {
        syncSuggestionUnitData.sync(
            model.getChildBirthDateOrDefault()
        )
    }

    suspend fun checkAppConfig() {
        // The result is published as state rather than returned, so callers must observe state to
        // see which branch ran.
        if (syncAppConfigData.isAppConfigExpired()) {
            setState(LandingViewState.AppConfigExpired)
        } else {
            setState(LandingViewState.AppConfigSuccess)
        }
    }

    suspend fun handleDeepLink(url: HttpUrl?): Boolean {
        // A null url gives false without calling the handler.
        return url?.let { deepLinkHandler.handle(it) } ?: false
    }
}
