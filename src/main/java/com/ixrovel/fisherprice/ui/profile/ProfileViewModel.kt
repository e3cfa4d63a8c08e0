/*
 * Backs the profile and change-password screens. Field validation results go to viewStates, and
 * save-button and save-outcome states go to eventStates. initialize must be called before
 * getProfileData and before any password validation, because those read mode. getProfileData loads
 * the profile and copies it into onboardingModel.formData, which the validate and save calls then
 * work against. saveInfo runs the save in viewModelScope and turns each outcome, or each known
 * exception, into one event.
 */
package com.ixrovel.fisherprice.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.models.ProfileSaveType
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.domain.user.InvalidUsernameException
import com.ixrovel.fisherprice.domain.user.PasswordException
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.domain.user.ValidationException
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val onboardingModel: OnboardingModel,
    private val profileModel: ProfileModel,
    private val syncSuggestionUnitData: SyncSuggestionUnitData,
    private val analytics: ProfileAnalytics
): BaseViewModel() {

    enum class Mode {Profile, ChangePassword}

    /**
     * Unset until initialize. Reading it earlier throws UninitializedPropertyAccessException, so
     * updateFormValidationState fails if it runs first.
     */
    private lateinit var mode: Mode
    val viewStates = MutableLiveData<ProfileViewState>()
    val eventStates = SingleLiveEvent<ProfileViewState>()

    fun initialize(mode: Mode) {
        this.mode = mode
    }

    /**
     * Calls the onboardingModel save that matches type and maps its Boolean or didSave result to
     * DataSaved or DataSaveError. Runs in viewModelScope, so eventStates.value is set on the main
     * thread.
     */
    fun saveInfo(type: ProfileSaveType) {
        // Only RuntimeExceptions that escape the catches below reach this lambda. It emits
        // NetworkError and returns true, so handleCommonException also runs.
        val exceptionHandler = SaveInfoExceptionHandler { _ ->
            eventStates.value = ProfileViewState.NetworkError
            true
        }
        viewModelScope.launch(exceptionHandler) {
            try {
                val childE = when (type) {
                    ProfileSaveType.CHANGE_PASSWORD -> {
                        if (onboardingModel.changePassword()) ProfileViewState.DataSaved
                        else ProfileViewState.DataSaveError
                    }
                    ProfileSaveType.PARENT -> {
                        val result = onboardingModel.saveParent()
                        if (result.didSave) ProfileViewState.DataSaved
                        else ProfileViewState.DataSaveError
                    }
                    ProfileSaveType.CHILD -> {
                        if (onboardingModel.saveChild()) ProfileViewState.DataSaved
                        else ProfileViewState.DataSaveError
                    }
                }
                // Analytics and the child-suggestion resync run before the event is set. If either
                // throws, no DataSaved event is emitted, and the exception goes to
                // exceptionHandler instead.
                if (childE is ProfileViewState.DataSaved) {
                    dispatch {
                        analytics.profileEdited()
                    }
                    // A saved child triggers a resync from that child's birth date, with reset =
                    // true.
                    if (type == ProfileSaveType.CHILD) {
                        val birthDate = profileModel.getChildBirthDateOrDefault()
                        syncSuggestionUnitData.sync(birthDate, reset = true)
                    }
                }
                eventStates.value = childE
            } catch (e: InvalidUsernameException) {
                // A null localizedMessage falls back to the fixed text.
                eventStates.value = ProfileViewState.InvalidUserError(e.localizedMessage ?: "That email is already taken")
            } catch (e: ValidationException) {
                eventStates.value = ProfileViewState.InvalidUserError(e.localizedMessage ?: "That email doesn't look correct")
            } catch (e: PasswordException) {
                eventStates.value = ProfileViewState.PasswordSaveError(e.localizedMessage ?: "Incorrect password")
            }
        }
    }

    /**
     * Fails fast unless initialize has been called. The result goes to viewStates with postValue.
     */
    fun getProfileData() {
        if (!::mode.isInitialized)
            throw IllegalStateException("View model is not initialized. Invoke initialize(..) first.")
        // Returns true, so every RuntimeException from the load is passed to
        // handleCommonException.
        val exceptionHandler = GetProfileDataExceptionHandler { _ ->
            true
        }
        viewModelScope.launch(exceptionHandler) {
            when (val profile = profileModel.getProfileData()) {
                null -> viewStates.postValue(ProfileViewState.ProfileDataError)
                else -> {
                    viewStates.postValue(ProfileViewState.ProfileData(profile))
                    // Seeds the form data that later validate and save calls on onboardingModel
                    // read.
                    onboardingModel.formData = profile
                    analytics.navigationCrumb(profile)
                }
            }
        }
    }

    fun setParentSaveEnabled() {
        // Enables save according to onboardingModel.isParentProfileFilledOut, whatever field
        // changed.
        val state = ProfileViewState.SaveEnabled(onboardingModel.isParentProfileFilledOut())
        eventStates.setValue(state)
    }

    /**
     * The validation result is posted, while SaveEnabled is set synchronously. Observers therefore
     * receive SaveEnabled first and the validation result on a later main-loop pass.
     */
    fun updateFormValidationState(result: RegistrationValidationResult) {
        viewStates.postValue(ProfileViewState.FormValidationResult(result))
        when (mode) {
            Mode.Profile -> setParentSaveEnabled()
            Mode.ChangePassword -> {
                // In password mode, save needs both the old and the new password filled out.
                val enabled = onboardingModel.isOldPasswordFilledOut() && onboardingModel.isPasswordFilledOut()
                val saveState = ProfileViewState.SaveEnabled(enabled)
                eventStates.setValue(saveState)
                Unit
            }
        }
    }

    /**
     * Each child-field check reports its own result, then recomputes save enablement for the whole
     * child form.
     */
    fun validateChildBirthday(date: Date) {
        val result = onboardingModel.validateBirthday(date)
        viewStates.postValue(ProfileViewState.FormValidationResult(result))
        val saveState = ProfileViewState.SaveEnabled(onboardingModel.isChildFormFilledOut())
        eventStates.setValue(saveState)
    }

    fun validateChildName(text: String) {
        val result = onboardingModel.validateChildName(text)
        viewStates.postValue(ProfileViewState.FormValidationResult(result))
        val saveState = ProfileViewState.SaveEnabled(onboardingModel.isChildFormFilledOut())
        eventStates.setValue(saveState)
    }

    fun validateName(name: String) {
        val result = onboardingModel.validateParentName(name)
        viewStates.postValue(ProfileViewState.FormValidationResult(result))
        setParentSaveEnabled()
    }

    fun validateEmail(email: String) {
        val result = onboardingModel.validateEmail(email)
        viewStates.postValue(ProfileViewState.FormValidationResult(result))
        setParentSaveEnabled()
    }

    fun validateOldPassword(oldPassword: String) {
        // An empty old password is reported as OldPasswordUnchanged without asking
        // onboardingModel.
        if (oldPassword.isEmpty()) return updateFormValidationState(RegistrationValidationResult.OldPasswordUnchanged)
        val result = onboardingModel.validateOldPassword(oldPassword)
        updateFormValidationState(result)
    }

    /**
     * Both fields empty means nothing to change. Otherwise the new password is checked first.
     */
    fun validatePassword(password: String, passwordConfirm: String) {
        // handle case where password fields hold no values at all
        if (password.isEmpty() && passwordConfirm.isEmpty()) {
            updateFormValidationState(RegistrationValidationResult.PasswordsUnchanged)
            return
        }

        val result = onboardingModel.validatePassword(password)
        // An acceptable password with a non-empty confirmation reports the match result in place
        // of PasswordOK. With an empty confirmation, PasswordOK is reported as is.
        if (result == RegistrationValidationResult.PasswordOK && passwordConfirm.isNotEmpty())
            return validatePasswordMatch(password, passwordConfirm)
        updateFormValidationState(result)
    }

    fun validatePasswordMatch(password: String, passwordConfirm: String) {
        // handle case where both password fields hold no data at all
        if (password.isEmpty() && passwordConfirm.isEmpty()) {
            updateFormValidationState(RegistrationValidationResult.PasswordsUnchanged)
            return
        }

        // Only passwordConfirm goes to the model. password is used just for the empty-fields check
        // above.
        val result = onboardingModel.validatePasswordMatch(passwordConfirm)
        updateFormValidationState(result)
    }

    /**
     * Lets an Error, or any Exception that is not a RuntimeException, propagate. A
     * RuntimeException goes to the optional callback, and a null callback or a true result also
     * runs handleCommonException.
     */
    private class SaveInfoExceptionHandler(private val onHandledException: ((e: RuntimeException) -> Boolean)?) : CoroutineExceptionHandler {
        /**
         * Uses the standard CoroutineExceptionHandler key so the coroutine machinery finds this
         * handler in the launch context.
         */
        override val key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is Exception) {
                throw exception
            }

            if (exception !is RuntimeException) {
                throw exception
            }

            val shouldRunCommonHandler = onHandledException?.invoke(exception) ?: true
            if (shouldRunCommonHandler) {
                handleCommonException(exception)
            }
        }
    }

    /**
     * Follows the same rules as SaveInfoExceptionHandler and is used by getProfileData.
     */
    private class GetProfileDataExceptionHandler(private val onHandledException: ((e: RuntimeException) -> Boolean)?) : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is Exception) {
                throw exception
            }

            if (exception !is RuntimeException) {
                throw exception
            }

            val shouldRunCommonHandler = onHandledException?.invoke(exception) ?: true
            if (shouldRunCommonHandler) {
                handleCommonException(exception)
            }
        }
    }
}
