/*
 * Runs the child-birthday step of onboarding. It prefills and validates the birthday, saves parent
 * and child data through the onboarding model, and reports results to the screen. Ongoing form
 * state goes out through viewStates, while one-shot actions (errors, navigation, button toggling)
 * go through eventStates. After a successful save it syncs suggestion data with the stored
 * birthdate and then tries the deferred deep link set by setDeferredDeepLink. The success event is
 * posted only when that link is not handled.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.deeplink.DeepLinkHandler
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.launchWithCatchingException
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Date

class RegisterChildAgeViewModel(
    private val model: OnboardingModel,
    private val connectivityHelper: ConnectivityHelper,
    private val profileModel: ProfileModel,
    private val syncSuggestionUnitData: SyncSuggestionUnitData,
    private val analytics: RegisterChildAgeAnalytics,
    private val deepLinkHandler: DeepLinkHandler
) : ViewModel() {

    /**
     * Stays null when no link was given or the string does not parse as an HTTP(S) URL, so
     * handledDeepLink then returns false.
     */
    private var deferredDeepLink: HttpUrl? = null

    val viewStates: MutableLiveData<RegisterChildViewState> = MutableLiveData()
    val eventStates = SingleLiveEvent<RegisterChildViewState>()

    init {
        dispatch {
            analytics.screenDisplayed()
        }
    }

    fun getProfileData() {
        // Runtime failures are swallowed. The form is prefilled, and the profile becomes the
        // model's form data, only when a child birthday is already stored.
        viewModelScope.launchWithCatchingException({ _: RuntimeException -> true }) {
            val data = profileModel.getProfileData()

            if (data?.childBirthday != null) {
                viewStates.postValue(RegisterChildViewState.ProfileData(data))
                model.formData = data
            }
        }
    }

    suspend fun handledDeepLink(): Boolean {
        val deepLink = deferredDeepLink ?: return false

        // A null result from the handler counts as not handled.
        return deepLinkHandler.handle(deepLink) ?: false
    }

    fun onPause() {
        // Saves parent before child when the screen pauses, and ignores any runtime failure.
        viewModelScope.launchWithCatchingException({ _: RuntimeException -> true }) {
            model.saveParent()
            model.saveChild()
        }
    }

    fun onRegister() {
        if (connectivityHelper.isConnectedToNetwork()) {
            // A thrown runtime failure gives a SaveDataError with a null message, whereas a false
            // result from saveChild gives one with an empty message.
            viewModelScope.launchWithCatchingException({ _: RuntimeException ->
                eventStates.postValue(RegisterChildViewState.SaveDataError(null))
                true
            }) {
                val state =
                    if (model.saveChild()) RegisterChildViewState.RegistrationSuccessful
                    else RegisterChildViewState.SaveDataError("")

                when (state) {
                    is RegisterChildViewState.RegistrationSuccessful -> {
                        dispatch {
                            analytics.childBirthdateSubmitted()
                        }
                        val dob = profileModel.getChildBirthDateOrDefault()
                        syncSuggestionUnitData.sync(dob, true)
                        // A handled deep link takes over navigation, so RegistrationSuccessful is
                        // not posted.
                        if (handledDeepLink().not()) {
                            eventStates.value = state
                        }
                    }
                    else -> {
                        eventStates.value = state
                    }
                }
            }
        } else {
            eventStates.value = RegisterChildViewState.OfflineError
        }
    }

    fun onSignIn() {
        dispatch {
            analytics.onSignIn()
        }
    }

    fun onTermsAndConditionClicked() {
        eventStates.value = if (connectivityHelper.isConnectedToNetwork()) {
            RegisterChildViewState.OpenTermsAndConditions(model.getTermsUrl())
        } else {
            RegisterChildViewState.OfflineError
        }
    }

    fun setDeferredDeepLink(deepLink: String?) {
        deferredDeepLink = deepLink?.toHttpUrlOrNull()
    }

    fun validateChildBirthday(birthday: Date) {
        // postValue delivers later while the toggle below is set at once, so observers can see the
        // button toggle before the validation result.
        viewStates.postValue(
            RegisterChildViewState.FormValidationResult(
                model.validateBirthday(birthday)
            )
        )
        eventStates.value = RegisterChildViewState.ToggleRegisterButton(model.isChildAgeFormFilledOut())
    }
}
