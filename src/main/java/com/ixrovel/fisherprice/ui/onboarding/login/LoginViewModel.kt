/*
 * Runs the login screen: it clears the model's form data on creation, validates the email and
 * password as the user types, and logs in through LoginModel in viewModelScope. Field validation
 * results go to viewStates, while one-shot outcomes such as success, failure messages, offline
 * errors, the terms URL and the login button toggle go to eventStates. After a successful login it
 * syncs suggestion unit data, then either passes a stored deep link to DeepLinkHandler or emits
 * LoginSuccessful. A deep link set through setDeferredDeepLink only takes effect if it is stored
 * before the login coroutine reaches the deep-link check.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.deeplink.DeepLinkHandler
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.onboarding.login.model.LoginModel
import com.ixrovel.fisherprice.domain.user.InvalidCredentialsException
import com.ixrovel.fisherprice.domain.user.ValidationException
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoginViewModel(
    private val model: LoginModel,
    private val connectivityHelper: ConnectivityHelper,
    private val analytics: LogInAnalytics,
    private val syncSuggestionUnitData: SyncSuggestionUnitData,
    private val deepLinkHandler: DeepLinkHandler
) : ViewModel() {

    /**
     * Null when no link was given or the string did not parse as a URL, and in that case no deep
     * link is handled.
     */
    private var deferredDeepLink: HttpUrl? = null

    val viewStates = MutableLiveData<LoginViewState>()
    val eventStates = SingleLiveEvent<LoginViewState>()

    init {
        model.resetFormData()

        dispatch {
            analytics.screenDisplayed()
        }
    }

    /**
     * Returns false when there is no stored link; otherwise it returns the handler's own answer.
     */
    suspend fun handledDeepLink(): Boolean {
        return deferredDeepLink?.let {
            deepLinkHandler.handle(it)
        } ?: false
    }

    fun onForgetPasswordSelected() {
        dispatch { analytics.onForgetPasswordSelected() }
    }

    fun onLogin(email: String, password: String) {
        val onHandledException: (RuntimeException) -> Boolean = { _ ->
            dispatch { analytics.logInFailed() }
            true
        }
        // Exceptions other than the three caught below end up here. Because the lambda always
        // returns true, every RuntimeException records a failed login and is then passed to
        // handleCommonException.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                // Only runtime exceptions are handled here, anything else is rethrown
                if (exception !is RuntimeException) throw exception
                if (onHandledException(exception)) {
                    handleCommonException(exception)
                }
            }
        ) {
            try {
                model.login(email, password)

                dispatch(viewModelScope) { analytics.logInSuccessful() }

                // Runs before the deep-link check, so if the sync throws, the exception handler
                // above takes over and no success event is emitted.
                syncSuggestionUnitData.sync(model.getChildBirthDateOrDefault(), true)

                // When the handler reports that the link was handled, LoginSuccessful is not
                // emitted.
                if (handledDeepLink()) return@launch

                eventStates.value = LoginViewState.LoginSuccessful
            } catch (e: ValidationException) {
                dispatch { analytics.logInFailed() }
                eventStates.value =
                    LoginViewState.LoginFailed(
                        e.localizedMessage ?:
                        "An error has occurred. Please check if email and password are correct"
                    )
            } catch (e: InvalidCredentialsException) {
                dispatch { analytics.logInFailed() }
                eventStates.value = LoginViewState.LoginFailed(e.localizedMessage ?: "Invalid email or password")
            } catch (e: UserServicesException.NetworkingException) {
                dispatch { analytics.logInFailed() }
                eventStates.value = LoginViewState.OfflineError
            }
        }
    }

    fun onSignUpSelected() {
        dispatch { analytics.onSignUpSelected() }
    }

    fun onTermsAndConditionClicked() {
        eventStates.value =
            if (connectivityHelper.isConnectedToNetwork()) {
                LoginViewState.OpenTermsAndConditions(model.getTermsUrl())
            } else {
                LoginViewState.OfflineError
            }
    }

    fun setDeferredDeepLink(url: String?) {
        deferredDeepLink = url?.toHttpUrlOrNull()
    }

    fun validateEmail(text: String) {
        // postValue allows this to be called off the main thread. The button toggle re-checks the
        // whole form after each field changes.
        viewStates.postValue(LoginViewState.FormValidationResult(model.validateEmail(text)))
        eventStates.postValue(LoginViewState.ToggleLoginButton(model.isFormFilledOut()))
    }

    fun validatePassword(text: String) {
        viewStates.postValue(LoginViewState.FormValidationResult(model.validatePassword(text)))
        eventStates.postValue(LoginViewState.ToggleLoginButton(model.isFormFilledOut()))
    }

    companion object
}
