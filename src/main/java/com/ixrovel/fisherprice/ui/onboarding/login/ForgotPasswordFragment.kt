/*
 * Shows the forgot-password form: each edit of the email field goes to ForgotPasswordViewModel for
 * validation. The view state sets the field error, and the event state enables the send button or
 * shows a snackbar after a link is requested. Observers are attached in onResume and removed in
 * onPause, so updates reach the screen only while it is resumed.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.views.BigBlueButtonView
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

  @VisibleForTesting
  val viewModel: ForgotPasswordViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Validation runs on each text change, so the button state follows the latest input.
    requireView().findViewById<BlueTextInput>(R.id.forgotEmail).addOnTextChangedValidation { input ->
      viewModel.validateEmail(input)
    }

    requireView().findViewById<BigBlueButtonView>(R.id.btnForgotSend).setOnClickListener {
      viewModel.onSendLink()
    }

  }

  override fun onPause() {
    super.onPause()
    // This pairs with adding the observers in onResume; without it, each resume would add another
    // observer and repeat every update.
    viewModel.viewStates.removeObservers(viewLifecycleOwner)
    viewModel.eventStates.removeObservers(viewLifecycleOwner)
  }

  override fun onResume() {
    super.onResume()

    // viewStates
    viewModel.viewStates.observe(viewLifecycleOwner, { viewState ->
      when(viewState) {
        is ForgotPasswordViewState.FormValidationResult -> {
          // EmailOK clears the error, empty and badly formatted emails show their messages, and
          // any other result leaves the field unchanged.
          when (viewState.result) {
            is RegistrationValidationResult.EmailOK -> {
              requireView().findViewById<BlueTextInput>(R.id.forgotEmail).error = null
            }
            is RegistrationValidationResult.EmailEmpty -> {
              requireView().findViewById<BlueTextInput>(R.id.forgotEmail).error = getString(R.string.validation_error_name_empty)
            }
            is RegistrationValidationResult.EmailFormat -> {
              requireView().findViewById<BlueTextInput>(R.id.forgotEmail).error = getString(R.string.validation_error_email_format)
            }
            else -> {}
          }
        }
        else -> {}
      }
    })

    // eventStates
    viewModel.eventStates.observe(viewLifecycleOwner, { eventState ->
      when(eventState) {
        is ForgotPasswordViewState.LinkSent -> {
          view?.let { it ->
            Snackbar.make(it, "TODO Check your email for instruction", Snackbar.LENGTH_LONG ).show() }
        }
        is ForgotPasswordViewState.ToggleSendLinkButton -> {
          // The flag is true only when validateEmail got an Ok result.
          requireView().findViewById<BigBlueButtonView>(R.id.btnForgotSend).isEnabled = eventState.isEnabled
        }
        else -> {}
      }
    })
  }

}
