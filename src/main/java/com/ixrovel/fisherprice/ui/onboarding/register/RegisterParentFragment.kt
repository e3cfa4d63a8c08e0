/*
 * Runs the parent step of onboarding registration, in which name, email, password and confirmation
 * fields are checked through the view model. Each BlueTextInput's addValidation callback hands its
 * text to the view model. Field results come back on viewStates and are drawn by
 * displayFormValidation, while one-off outcomes such as initial form data, navigation, alerts and
 * button enabling arrive on eventStates. Both streams are observed in onResume and released in
 * onPause, so updates are handled only between those two calls. The navigation args
 * deferredDeeplink and skip are given to the view model and passed on to both the login and
 * child-registration destinations.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.dialog.getRegisterErrorAlert
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.views.BigBlueButtonView
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import com.ixrovel.fisherprice.ui.views.isVisible
import com.ixrovel.fisherprice.ui.views.styleAsLoginLabel
import com.ixrovel.fisherprice.ui.views.styleAsTermAndConditionsLabel
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RegisterParentFragment : Fragment(R.layout.fragment_register_parent) {

    /**
     * Resolved through Koin on first access, which is the initialize call in onViewCreated, so the
     * instance is created once the view exists.
     */
    val viewModel: RegisterParentViewModel by lazy {
        getViewModel()
    }

    /**
     * Supplies deferredDeeplink and skip. Both are reused unchanged when navigating to login or to
     * the child step.
     */
    val args: RegisterParentFragmentArgs by navArgs()

    /**
     * Maps each validation result onto exactly one or two fields, marking them as passed or
     * showing an error message. Results not matched here fall into the else branch and change
     * nothing. EmailInvalid takes its message from the view model instead of a string resource.
     */
    private fun displayFormValidation(result: RegistrationValidationResult) {

        when (result) {
            is RegistrationValidationResult.NameOK ->
                requireView().findViewById<BlueTextInput>(R.id.registerParentName).showSuccess()

            is RegistrationValidationResult.NameEmpty ->
                requireView().findViewById<BlueTextInput>(R.id.registerParentName)
                    .setError(getString(R.string.validation_error_name_empty))

            is RegistrationValidationResult.NameSpaces ->
                requireView().findViewById<BlueTextInput>(R.id.registerParentName)
                    .setError(getString(R.string.validation_error_spaces))

            is RegistrationValidationResult.NameNonLetters ->
                requireView().findViewById<BlueTextInput>(R.id.registerParentName)
                    .setError(getString(R.string.validation_error_non_letters))

            is RegistrationValidationResult.EmailOK ->
                requireView().findViewById<BlueTextInput>(R.id.registerEmail).showSuccess()

            is RegistrationValidationResult.EmailEmpty ->
                requireView().findViewById<BlueTextInput>(R.id.registerEmail)
                    .setError(getString(R.string.validation_error_email_empty))

            is RegistrationValidationResult.EmailFormat ->
                requireView().findViewById<BlueTextInput>(R.id.registerEmail)
                    .setError(getString(R.string.validation_error_email_format))

            is RegistrationValidationResult.EmailInvalid ->
                requireView().findViewById<BlueTextInput>(R.id.registerEmail)
                    .setError(viewModel.invalidEmailError())

            is RegistrationValidationResult.PasswordOK ->
                requireView().findViewById<BlueTextInput>(R.id.registerPassword).showSuccess()

            is RegistrationValidationResult.PasswordMatch -> {
                // A match means both password fields are correct, so both are marked as passed
                // together.
                requireView().findViewById<BlueTextInput>(R.id.registerPassword).showSuccess()
                requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm).showSuccess()
            }

            is RegistrationValidationResult.PasswordEmpty,
            RegistrationValidationResult.PasswordFormat ->
                {
                    // Empty and badly formatted passwords share one message. The confirmation
                    // field loses its success mark because an earlier match no longer holds
                    // against an invalid password.
                    requireView().findViewById<BlueTextInput>(R.id.registerPassword)
                        .setError(getString(R.string.validation_error_password_format))
                    requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                        .hideSuccess()
                }

            is RegistrationValidationResult.PasswordBlank,
            RegistrationValidationResult.PasswordWithFinalBlank ->
                {
                    // Blank passwords and passwords ending in a blank share the final-blank
                    // message, and the confirmation's success mark is cleared for the same reason
                    // as above.
                    requireView().findViewById<BlueTextInput>(R.id.registerPassword)
                        .setError(getString(R.string.validation_error_password_with_final_blank))
                    requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                        .hideSuccess()
                }

            is RegistrationValidationResult.PasswordConfirmEmpty ->
                requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                    .setError(getString(R.string.validation_error_password_format))

            is RegistrationValidationResult.PasswordConfirmBlank ->
                requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                    .setError(getString(R.string.validation_error_password_mismatch))

            is RegistrationValidationResult.PasswordMismatch -> {
                // On a mismatch either field may be the wrong one, so both show the same error.
                requireView().findViewById<BlueTextInput>(R.id.registerPassword)
                    .setError(getString(R.string.validation_error_password_mismatch))
                requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                    .setError(getString(R.string.validation_error_password_mismatch))
            }
            else -> {}
        }
    }

    private fun goToHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // Combining CLEAR_TASK with NEW_TASK drops the current task, so pressing back from home
        // does not return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the listeners are set up. The initial state it produces is drawn only once
        // eventStates is observed in onResume.
        viewModel.initialize()

        requireView().findViewById<BlueTextInput>(R.id.registerParentName).addValidation { text ->
            viewModel.validateName(text)
        }

        requireView().findViewById<BlueTextInput>(R.id.registerEmail).addValidation { text ->
            viewModel.validateEmail(text)
        }

        // Password validation also reads the confirmation field's current text, so a change to the
        // password rechecks the match as well. A missing confirmation field or missing text
        // becomes an empty string.
        requireView().findViewById<BlueTextInput>(R.id.registerPassword).addValidation { text ->
            val passwordConfirm = requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
            viewModel.validatePassword(text, passwordConfirm?.text ?: "")
        }

        // Only the confirmation text is passed here. The comparison with the password happens in
        // the view model.
        requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm).addValidation { text ->
            viewModel.validatePasswordMatch(text)
        }

        requireView().findViewById<BigBlueButtonView>(R.id.btnRegisterNext).setOnClickListener {
            // Consent is read when the button is clicked, so the value sent is the checkbox state
            // at that moment.
            val consent = requireView().findViewById<CheckBox>(R.id.registerUpdate)
            viewModel.onNextStep(consent.isChecked)
        }

        requireView().findViewById<TextView>(R.id.btnRegisterSkip).setOnClickListener {
            viewModel.onSkipClicked()
        }

        requireView().findViewById<TextView>(R.id.registerGoToLogin).styleAsLoginLabel()
        requireView().findViewById<TextView>(R.id.registerGoToLogin).setOnClickListener {
            // The view model is notified before navigating away. The same deferredDeeplink and
            // skip are forwarded so login keeps the same onboarding context.
            viewModel.onSignIn()
            findNavController().navigate(
                RegisterParentFragmentDirections.actionRegisterToLogin(
                    args.deferredDeeplink,
                    args.skip
                )
            )
        }
        requireView().findViewById<TextView>(R.id.registerTermsAndConditions)
            .styleAsTermAndConditionsLabel()
        requireView().findViewById<TextView>(R.id.registerTermsAndConditions).setOnClickListener {
            viewModel.onTermsAndConditionClicked()
        }

        // The skip button is shown only when the args allow skipping.
        requireView().findViewById<TextView>(R.id.btnRegisterSkip).isVisible(args.skip)
        // Stores the deep link in the view model, presumably for use after registration ends.
        viewModel.setDeferredDeepLink(args.deferredDeeplink)
    }

    override fun onResume() {
        super.onResume()

        // Only FormValidationResult is handled from this stream. Any other state emitted here is
        // ignored.
        viewModel.viewStates.observe(viewLifecycleOwner, { state ->
            if (state is RegisterParentViewState.FormValidationResult) {
                displayFormValidation(state.result)
            }
        })

        // Handles one-off events. SaveDataError with a null message shows no alert, and unlisted
        // states do nothing.
        viewModel.eventStates.observe(viewLifecycleOwner, { state ->
            when (state) {
                is RegisterParentViewState.InitialView -> {

                    // Restores only the name and email, and only the parts that are non-empty. The
                    // password fields are left blank. The consent box and Next button are set even
                    // when formData is EMPTY.
                    if (state.formData != RegistrationFormData.EMPTY) {
                        with(state.formData) {
                            if (parentName.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerParentName)
                                    .setText(parentName)
                            if (email.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerEmail)
                                    .setText(email)
                        }
                    }
                    requireView().findViewById<CheckBox>(R.id.registerUpdate).isChecked =
                        state.isConsentPreChecked
                    requireView().findViewById<BigBlueButtonView>(R.id.btnRegisterNext).isEnabled =
                        state.isNextButtonEnabled
                }

                is RegisterParentViewState.InitialFilledView -> {

                    // Refills every saved field. The one saved password goes into both the
                    // password and confirmation fields, so the pair starts out matching.
                    if (state.formData != RegistrationFormData.EMPTY) {
                        with(state.formData) {
                            if (parentName.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerParentName)
                                    .setText(parentName)
                            if (email.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerEmail)
                                    .setText(email)
                            if (password.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerPassword)
                                    .setText(password)
                            if (password.isNotEmpty())
                                requireView().findViewById<BlueTextInput>(R.id.registerPasswordConfirm)
                                    .setText(password)

                            // Here consent comes from the saved notifyOfUpdates, unlike
                            // InitialView's isConsentPreChecked. Because it sits inside the
                            // non-empty check, an EMPTY formData leaves the checkbox unchanged.
                            requireView().findViewById<CheckBox>(R.id.registerUpdate).isChecked =
                                notifyOfUpdates
                        }
                    }

                    // The Next button state is applied whether or not form data was restored.
                    requireView().findViewById<BigBlueButtonView>(R.id.btnRegisterNext).isEnabled =
                        state.isNextButtonEnabled
                }

                is RegisterParentViewState.GoToNextStep -> findNavController().navigate(
                    RegisterParentFragmentDirections.actionRegisterParentToRegisterChild(
                        args.deferredDeeplink,
                        args.skip
                    )
                )

                is RegisterParentViewState.GoToHome -> goToHome()

                is RegisterParentViewState.SaveDataError -> state.message?.let { message ->
                    getRegisterErrorAlert(message).show()
                }

                is RegisterParentViewState.ToggleNextButton ->
                    requireView().findViewById<BigBlueButtonView>(R.id.btnRegisterNext).isEnabled =
                        state.isEnabled

                is RegisterParentViewState.OpenTermsAndConditions ->
                    startActivity(
                        WebViewActivity.getIntent(requireContext(), state.url)
                    )

                is RegisterParentViewState.OfflineError -> getOfflineAlert().show()
                else -> {}
            }
        })
    }

    /**
     * Removing both observers pairs with the observe calls in onResume. Without this, each resume
     * would add a further observer, and every state would be handled more than once.
     */
    override fun onPause() {
        super.onPause()
        viewModel.viewStates.removeObservers(viewLifecycleOwner)
        viewModel.eventStates.removeObservers(viewLifecycleOwner)
    }
}
