/*
 * Holds the forgot-password screen state: validateEmail asks ForgotPasswordModel for a result and
 * publishes it, and onSendLink emits a LinkSent event.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrovel.fisherprice.domain.onboarding.login.model.ForgotPasswordModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent

class ForgotPasswordViewModel(
  private val model: ForgotPasswordModel
): ViewModel() {

  val viewStates: MutableLiveData<ForgotPasswordViewState> = MutableLiveData()
  val eventStates: SingleLiveEvent<ForgotPasswordViewState> = SingleLiveEvent()

  fun onSendLink() {
    eventStates.setValue(ForgotPasswordViewState.LinkSent)
  }

  fun validateEmail(text: String) {
    val formValidationResult = model.validateEmail(text)
    viewStates.postValue(ForgotPasswordViewState.FormValidationResult(formValidationResult))
    // Both values are posted, so this may run off the main thread; the button flag is true only
    // for a RegistrationValidationResult.Ok.
    eventStates.postValue(ForgotPasswordViewState.ToggleSendLinkButton(formValidationResult is RegistrationValidationResult.Ok))
  }
}
