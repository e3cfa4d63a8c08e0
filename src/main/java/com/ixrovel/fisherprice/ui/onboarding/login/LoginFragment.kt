/*
 * Drives the login screen by forwarding field edits and taps to LoginViewModel and rendering what
 * it emits on two LiveData streams. viewStates carries per-field validation results, which become
 * field error texts. eventStates carries one-off outcomes: login success or failure, offline,
 * login-button enablement and the terms link. Observers are attached in onResume and removed in
 * onPause, so emissions are handled only while the fragment is resumed. While a login request
 * runs, loadIndicator shows progress and disables the four clickable controls, and each outcome
 * re-enables them.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getLoginErrorAlert
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.views.styleAsSignUpLabel
import com.ixrovel.fisherprice.ui.views.styleAsTermAndConditionsLabel
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_login.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(R.layout.fragment_login) {

    /**
     * deferredDeeplink goes to the view model and to the register action; skip is used only for
     * the register action.
     */
    val args: LoginFragmentArgs by navArgs()

    override fun onPause() {
        super.onPause()
        // This pairs with re-observing in onResume; without it each resume would add another
        // observer and every emission would be handled more than once.
        viewModel.viewStates.removeObservers(viewLifecycleOwner)
        viewModel.eventStates.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // Only FormValidationResult is rendered from this stream; any other state is ignored.
        viewModel.viewStates.observe(viewLifecycleOwner, { viewState ->
            when (viewState) {

                is LoginViewState.FormValidationResult -> {
                    displayFormValidation(viewState.result)
                }
                else -> {}
            }
        })

        viewModel.eventStates.observe(viewLifecycleOwner, { eventState ->
            when (eventState) {

                is LoginViewState.LoginSuccessful -> {
                    // Hides the progress bar and re-enables the controls that the login click
                    // disabled.
                    loadIndicator(View.GONE, true)
                    goToMain()
                }

                is LoginViewState.LoginFailed -> {
                    loadIndicator(View.GONE, true)
                    getLoginErrorAlert(eventState.errorMessage).show()
                }

                is LoginViewState.ToggleLoginButton -> {
                    // loadIndicator(View.GONE, true) sets this button back to enabled after any
                    // login outcome, whatever the last toggle said.
                    btnLoginFinish.isEnabled = eventState.isEnabled
                }

                is LoginViewState.OpenTermsAndConditions -> {
                    startActivity(WebViewActivity.getIntent(requireContext(), eventState.url))
                }

                is LoginViewState.OfflineError -> {
                    loadIndicator(View.GONE, true)
                    getOfflineAlert().show()
                }
                else -> {}
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validation is delegated to the view model, and field errors are drawn from the
        // FormValidationResult values on viewStates.
        loginEmail.addValidation { viewModel.validateEmail(it) }
        loginPassword.addValidation { viewModel.validatePassword(it) }

        btnLoginFinish.setOnClickListener {
            // Controls are disabled before the request so a second tap cannot start another login.
            loadIndicator(View.VISIBLE, false)
            // Locale.ROOT keeps lower-casing independent of device language; for example, a
            // Turkish locale would turn "I" into a dotless "ı".
            viewModel.onLogin(loginEmail.text.toLowerCase(Locale.ROOT), loginPassword.text)
        }

        loginForgotPassword.setOnClickListener {
            viewModel.onForgetPasswordSelected()
            // Forgot password opens a web page from a string resource rather than the
            // actionLoginToForgot destination.
            startActivity(WebViewActivity.getIntent(requireContext(), getString(R.string.forgot_password_url)))
        }

        loginGoToRegister.styleAsSignUpLabel()
        loginGoToRegister.setOnClickListener {
            viewModel.onSignUpSelected()
            // Passes on the deep link and skip flag this screen received, so registration gets the
            // same arguments.
            findNavController().navigate(LoginFragmentDirections.actionLoginToRegister(args.deferredDeeplink, args.skip))
        }

        loginTermsAndConditions.styleAsTermAndConditionsLabel(R.string.login_terms_and_conditions_accept)
        loginTermsAndConditions.setOnClickListener {
            viewModel.onTermsAndConditionClicked()
        }

        // Runs on every view creation, so a recreated view hands the deep link to the view model
        // again.
        viewModel.setDeferredDeepLink(args.deferredDeeplink)
    }

    /**
     * Each result affects only its own field: OK results clear that field's error and failures set
     * a message.
     */
    private fun displayFormValidation(result: RegistrationValidationResult) {
        when (result) {

            is RegistrationValidationResult.EmailOK -> {
                loginEmail.error = null
            }
            is RegistrationValidationResult.EmailEmpty -> {
                loginEmail.error = getString(R.string.validation_error_email_empty)
            }
            is RegistrationValidationResult.EmailFormat -> {
                loginEmail.error = getString(R.string.validation_error_email_format)
            }

            is RegistrationValidationResult.PasswordOK -> {
                loginPassword.setError(null)
            }

            is RegistrationValidationResult.PasswordFormat -> {
                loginPassword.error = getString(R.string.validation_error_login_password_format)
            }

            is RegistrationValidationResult.PasswordEmpty,
            RegistrationValidationResult.PasswordBlank -> {
                // Empty and blank passwords reuse the format message and also hide the field's
                // success indicator.
                loginPassword.error = getString(R.string.validation_error_login_password_format)
                loginPassword.hideSuccess()
            }

            else -> {}
        }
    }

    private fun goToMain() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts HomeActivity as the root of a fresh task, so
        // Back cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * visibility takes a View constant such as View.GONE, and enabled is applied to the button and
     * the three labels alike.
     */
    private fun loadIndicator(visibility: Int, enabled: Boolean) {
        loginProgressBar.visibility = visibility
        btnLoginFinish.isEnabled = enabled
        loginForgotPassword.isEnabled = enabled
        loginGoToRegister.isEnabled = enabled
        loginTermsAndConditions.isEnabled = enabled
    }

    /**
     * The getter is exposed for tests, and Koin supplies the instance lazily on first access.
     */
    @get:VisibleForTesting
    val viewModel: LoginViewModel by viewModel()
}
