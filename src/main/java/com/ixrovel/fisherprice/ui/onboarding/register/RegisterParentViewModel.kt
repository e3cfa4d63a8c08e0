/*
 * Backs the parent registration form. initialize loads saved registration data and posts the
 * starting form, the validate methods check one field each through the model, and onNextStep saves
 * the parent when the device is online. Field validation results go to viewStates. Initial forms,
 * next-button toggles, navigation and errors go to eventStates. A deferred deep link stored with
 * setDeferredDeepLink is tried first when the user skips registration.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.deeplink.DeepLinkHandler
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RegisterParentViewModel(
    private val model: OnboardingModel,
    private val countryProvider: CountryProvider,
    private val connectivityHelper: ConnectivityHelper,
    private val analytics: RegisterParentAnalytics,
    private val deepLinkHandler: DeepLinkHandler,
) : ViewModel() {

    /**
     * Holds the link parsed by setDeferredDeepLink. onSkipClicked reads it through
     * handledDeepLink.
     */
    private var deferredDeepLink: HttpUrl? = null

    /**
     * Receives only FormValidationResult states, always through postValue.
     */
    val viewStates: MutableLiveData<RegisterParentViewState> = MutableLiveData()

    /**
     * Carries every state other than field validation results. Most writers set value directly, so
     * they must run on the main thread.
     */
    val eventStates: SingleLiveEvent<RegisterParentViewState> = SingleLiveEvent()

    init {
        // Runs once for each ViewModel instance, not on each initialize call.
        dispatch { analytics.screenDisplayed() }
    }

    fun initialize() {
        // The callback returns true, so any RuntimeException thrown while loading goes to the
        // common exception handling.
        viewModelScope.launch(exceptionHandler { true }) {
            model.getSavedRegistrationData()
            // A completed profile restores the whole saved form, including its consent choice.
            // Otherwise the password is left out and consent is pre-checked only for a US carrier.
            if (model.isParentProfileFilledOut()) {
                eventStates.postValue(
                    RegisterParentViewState.InitialFilledView(
                        formData = model.getForm(),
                        isConsentPreChecked = model.getForm().notifyOfUpdates,
                        isNextButtonEnabled = model.isParentProfileFilledOut()
                    )
                )
            } else {
                eventStates.postValue(
                    RegisterParentViewState.InitialView(
                        formData = model.getFormWithoutPassword(),
                        isConsentPreChecked = countryProvider.isUSCarrier(),
                        isNextButtonEnabled = model.isParentProfileFilledOut()
                    )
                )
            }
        }
    }

    /**
     * Falls back to a fixed message when the model holds no rejected-email error.
     */
    fun invalidEmailError() = model.invalidEmailError?.error ?: "Invalid email"

    fun onNextStep(notifyOfUpdates: Boolean) {
        // Runs before the connectivity check, so the consent choice is stored even when the user
        // is offline.
        model.setNotifyOfUpdates(notifyOfUpdates)
        if (connectivityHelper.isConnectedToNetwork()) {
            viewModelScope.launch(exceptionHandler {
                // The handler posts an error with no message, then returns true so the exception
                // also reaches the common handling.
                eventStates.value = RegisterParentViewState.SaveDataError(null)
                true
            }) {
                try {
                    val result = model.saveParent()
                    // For example, didSave false with a null error produces SaveDataError("Unknown
                    // Email Error").
                    val viewState = if (result.didSave) {
                        // succeeded
                        RegisterParentViewState.GoToNextStep
                    } else {
                        // error has occurred
                        RegisterParentViewState.SaveDataError(result.error?.localizedMessage
                            ?: "Unknown Email Error")
                    }
                    // Fire onboarding continued for the onboarding flow.
                    if (viewState == RegisterParentViewState.GoToNextStep) {
                        // Only a successful save is reported to analytics; failures are not.
                        dispatch { analytics.onboardingContinued() }
                    }
                    eventStates.value = viewState
                } catch (ex: Exception) {
                    // Any Exception thrown by saveParent becomes an error state instead of
                    // reaching the coroutine handler.
                    eventStates.value = RegisterParentViewState.SaveDataError(
                        ex.localizedMessage
                            ?: "Unknown error has occurred")
                }
            }
        } else {
            eventStates.value = RegisterParentViewState.OfflineError
        }
    }

    fun validateEmail(email: String) {
        val validationResult = model.validateEmail(email).let { validationResult ->
            if (validationResult is RegistrationValidationResult.EmailOK && email == model.invalidEmailError?.invalidEmail) {
                RegistrationValidationResult.EmailInvalid
            } else {
                model.validateEmail(email)
            }
        }
        viewStates.postValue(RegisterParentViewState.FormValidationResult(validationResult))

        // For example, retyping the rejected address exactly keeps the button disabled even though
        // both profile checks pass.
        eventStates.value = RegisterParentViewState.ToggleNextButton(
            isEnabled =
            model.isParentProfileFilledOut()
                    && model.isPasswordFilledOut()
                    && email != model.invalidEmailError?.invalidEmail
        )
    }

    fun validateName(name: String) {
        val validationResult = model.validateParentName(name)

        viewStates.postValue(RegisterParentViewState.FormValidationResult(validationResult))

        eventStates.value = RegisterParentViewState.ToggleNextButton(
            isEnabled = model.isParentProfileFilledOut()
                    && model.isPasswordFilledOut())
    }

    fun validatePassword(password: String, passwordConfirm: String) {
        val validationResult = model.validatePassword(password)

        // When the password is valid and a confirmation is already typed, the match result is
        // posted in place of PasswordOK. validatePasswordMatch then also updates the next button.
        if (validationResult == RegistrationValidationResult.PasswordOK && passwordConfirm.isNotEmpty()) {
            // once the first password is valid, we should immediately validate it with
            // the second password, in case values may have already been entered there
            validatePasswordMatch(passwordConfirm)
        } else {
            viewStates.postValue(RegisterParentViewState.FormValidationResult(validationResult))

            eventStates.value = RegisterParentViewState.ToggleNextButton(
                isEnabled = model.isParentProfileFilledOut()
                        && model.isPasswordFilledOut())
        }
    }

    fun validatePasswordMatch(passwordConfirm: String) {
        // The match check takes only the confirmation, so it compares against the password the
        // model already holds.
        viewStates.postValue(
            RegisterParentViewState.FormValidationResult(
                model.validatePasswordMatch(passwordConfirm)
            )
        )

        eventStates.value = RegisterParentViewState.ToggleNextButton(
            isEnabled = model.isParentProfileFilledOut()
                    && model.isPasswordFilledOut())
    }

    fun onSkipClicked() {
        // Launched because handledDeepLink suspends. When the deep link is handled, neither the
        // skip analytics nor GoToHome is sent.
        viewModelScope.launch {
            if (handledDeepLink()) {
                return@launch
            }
            dispatch { analytics.onSkipTapped() }
            eventStates.value = RegisterParentViewState.GoToHome
        }
    }

    fun onSignIn() {
        dispatch { analytics.onSignIn() }
    }

    fun onTermsAndConditionClicked() {
        // The terms URL is only requested from the model when a network is available.
        eventStates.value = if (connectivityHelper.isConnectedToNetwork()) {
            RegisterParentViewState.OpenTermsAndConditions(model.getTermsUrl())
        } else {
            RegisterParentViewState.OfflineError
        }
    }

    fun setDeferredDeepLink(url: String?) {
        // A null or unparseable URL clears any link stored earlier.
        deferredDeepLink = url?.toHttpUrlOrNull()
    }

    suspend fun handledDeepLink(): Boolean {
        val deferred = deferredDeepLink ?: return false
        // A null result from the handler counts as not handled, so skipping falls through to the
        // home screen.
        return deepLinkHandler.handle(deferred) ?: false
    }

    // Rethrows anything that is not a RuntimeException; otherwise runs the callback and,
    // when it returns true, passes the exception on to the common error handling.
    private fun exceptionHandler(onHandledException: (RuntimeException) -> Boolean): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (exception !is RuntimeException) {
                    throw exception
                }
                if (onHandledException(exception)) {
                    handleCommonException(exception)
                }
            }
        }
}
