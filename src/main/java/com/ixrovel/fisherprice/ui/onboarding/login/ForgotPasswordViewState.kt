/*
 * Names the forgot-password screen's states: an email validation result, a link-sent notice, and
 * whether the send button is enabled.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.UIState

sealed class ForgotPasswordViewState: UIState() {

  class FormValidationResult(val result: RegistrationValidationResult) : ForgotPasswordViewState()
  object LinkSent : ForgotPasswordViewState()
  class ToggleSendLinkButton(val isEnabled: Boolean) : ForgotPasswordViewState()

}
