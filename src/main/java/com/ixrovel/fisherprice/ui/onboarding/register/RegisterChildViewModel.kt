/*
 * Drives the child step of onboarding. It prefills the form from the stored profile and validates
 * the child's name and birthday as they change. On register it saves the child, registers the
 * account, sends analytics and syncs suggestion data. Lasting form state goes to viewStates, while
 * one-off outcomes such as errors, navigation and button toggles go to eventStates. A deep link
 * stored earlier through setDeferredDeepLink is tried only after a successful registration.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.deeplink.DeepLinkHandler
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.onboarding.registration.model.InvalidEmailError
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.user.InvalidUsernameException
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.domain.user.ValidationException
import com.ixrovel.fisherprice.ui.launchWithCatchingException
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Date

class RegisterChildViewModel(
    private val model: OnboardingModel,
    private val connectivityHelper: ConnectivityHelper,
    private val profileModel: ProfileModel,
    private val syncSuggestionUnitData: SyncSuggestionUnitData,
    private val analytics: RegisterChildAnalytics,
    private val deepLinkHandler: DeepLinkHandler,
) : ViewModel() {

    val viewStates = MutableLiveData<RegisterChildViewState>()
    val eventStates = SingleLiveEvent<RegisterChildViewState>()

    /**
     * Parsed with toHttpUrlOrNull, so a null or unparsable string leaves this null and
     * handledDeepLink returns false.
     */
    private var deferredDeepLink: HttpUrl? = null

    init {
        dispatch { analytics.screenDisplayed() }
    }

    fun getProfileData() {
        // A RuntimeException goes to a handler that only returns true, so a failed load shows no
        // error.
        viewModelScope.launchWithCatchingException({ _: RuntimeException -> true }) {
            profileModel.getProfileData()?.let {
                // Prefills only when the profile has a non-empty child name or a birthday, and
                // also copies it into model.formData so later saves start from it.
                if ((!it.childName.isNullOrEmpty()) || (it.childBirthday != null)) {
                    viewStates.postValue(RegisterChildViewState.ProfileData(it))
                    model.formData = it
                }
            }
        }
    }

    // False when no deferred deep link is set or the handler did not take it.
    suspend fun handledDeepLink(): Boolean = deferredDeepLink?.let { url ->
        deepLinkHandler.handle(url)
    } ?: false

    fun onPause() {
        viewModelScope.launchWithCatchingException({ _: RuntimeException -> true }) {
            // The parent is saved before the child. A failure is caught by the same silent
            // handler.
            model.saveParent()
            model.saveChild()
        }
    }

    fun onRegister() {
        // Connectivity is checked first, so nothing is launched when offline.
        if (connectivityHelper.isConnectedToNetwork()) {
            // Any RuntimeException not caught below ends as SaveDataError with a null message.
            viewModelScope.launchWithCatchingException({ _: RuntimeException ->
                eventStates.value = RegisterChildViewState.SaveDataError(null)
                true
            }) {
                try {
                    // With &&, register runs only if saveChild returns true. A false from either
                    // gives SaveDataError with an empty message.
                    val result = if (model.saveChild() && model.register()) {
                        RegisterChildViewState.RegistrationSuccessful
                    } else {
                        RegisterChildViewState.SaveDataError("")
                    }
                    val hasSucceeded = result is RegisterChildViewState.RegistrationSuccessful

                    // Profile ids are read whatever the outcome, because logInFinished is sent for
                    // both success and failure.
                    val childAgeInYears = profileModel.getChildAgeInYears()
                    val childId = profileModel.getChildId()
                    val parentId = profileModel.getParentId().orEmpty()
                    if (hasSucceeded) {
                        dispatch { analytics.childSetupCompleted(parentId, childId, childAgeInYears) }
                        syncSuggestionUnitData.sync(profileModel.getChildBirthDateOrDefault(), true)
                    }
                    dispatch { analytics.logInFinished(hasSucceeded, parentId, childId) }

                    // handledDeepLink runs only on success. If the link is handled, the
                    // RegistrationSuccessful event is never emitted.
                    if (hasSucceeded && handledDeepLink()) return@launchWithCatchingException
                    eventStates.value = result
                } catch (e: InvalidUsernameException) {
                    eventStates.value = RegisterChildViewState.InvalidUserError("That email is already taken")
                    // Keeps the rejected email together with the exception's message in the model.
                    model.invalidEmailError = InvalidEmailError(model.formData.email, e.localizedMessage)
                } catch (e: UserServicesException.NetworkingException) {
                    eventStates.value = RegisterChildViewState.OfflineError
                } catch (e: ValidationException) {
                    // Uses a generic retry message when the exception carries no localized
                    // message.
                    eventStates.value = RegisterChildViewState.InvalidUserError(
                        e.localizedMessage ?: "Something went wrong. \n Please try again."
                    )
                }
            }
        } else {
            eventStates.value = RegisterChildViewState.OfflineError
        }
    }

    fun onSignIn() {
        dispatch { analytics.onSignIn() }
    }

    fun onTermsAndConditionClicked() {
        // The terms URL is offered only when online. Otherwise the same OfflineError is sent as
        // for registration.
        eventStates.value = if (connectivityHelper.isConnectedToNetwork()) {
            RegisterChildViewState.OpenTermsAndConditions(model.getTermsUrl())
        } else {
            RegisterChildViewState.OfflineError
        }
    }

    fun setDeferredDeepLink(link: String?) {
        deferredDeepLink = link?.toHttpUrlOrNull()
    }

    fun validateChildBirthday(date: Date) {
        // viewStates is updated through postValue, which is delivered later on the main thread. So
        // the button toggle set just below can arrive before this validation result.
        viewStates.postValue(RegisterChildViewState.FormValidationResult(model.validateBirthday(date)))
        eventStates.value = RegisterChildViewState.ToggleRegisterButton(model.isChildFormFilledOut())
    }

    fun validateChildName(text: String) {
        viewStates.postValue(RegisterChildViewState.FormValidationResult(model.validateChildName(text)))
        eventStates.value = RegisterChildViewState.ToggleRegisterButton(model.isChildFormFilledOut())
    }
}
