/*
 * Lets the user change their account password. Each of the three input fields sends its text to
 * the view model for checking, and validation results come back on one observed stream that sets
 * errors or success marks on the fields. A second stream enables or disables the save button,
 * closes the activity once saving succeeds, or shows an error alert. Back presses are intercepted
 * from attach onward: while the save button is enabled, a lose-changes dialog asks first;
 * otherwise the press goes straight to the activity.
 */
package com.ixrovel.fisherprice.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.models.ProfileSaveType
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getLoseChangesAlert
import com.ixrovel.fisherprice.ui.dialog.getRegisterErrorAlert
import kotlinx.android.synthetic.main.fragment_change_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : Fragment(R.layout.fragment_change_password) {

    val viewModel: ProfileViewModel by viewModel()
    /**
     * Both this and the callback are set in onAttach, and goBack reads them, so goBack must not
     * run before the fragment is attached.
     */
    lateinit var dispatcher: OnBackPressedDispatcher
    lateinit var backPressedCallback: OnBackPressedCallback

    private fun displayConfirmDialog() {
        getLoseChangesAlert {
            goBack()
        }.show()
    }

    private fun displayFormValidation(result: RegistrationValidationResult) {
        // Each result updates only the fields it concerns, and unlisted results leave every field
        // unchanged. The "Unchanged" results clear both the error and the success mark, so an
        // untouched field shows neither.
        when (result) {
            is RegistrationValidationResult.OldPasswordUnchanged -> {
                oldPassword.setError(null)
                oldPassword.hideSuccess()
            }
            is RegistrationValidationResult.OldPasswordOK -> oldPassword.showSuccess()
            is RegistrationValidationResult.PasswordsUnchanged -> {
                newPassword.setError(null)
                newPassword.hideSuccess()
                newPasswordConfirm.setError(null)
                newPasswordConfirm.hideSuccess()
            }
            is RegistrationValidationResult.PasswordMatch -> {
                newPassword.showSuccess()
                newPasswordConfirm.showSuccess()
            }
            is RegistrationValidationResult.PasswordMismatch -> {
                newPassword.setError(getString(R.string.validation_error_password_mismatch))
                newPasswordConfirm.setError(getString(R.string.validation_error_password_mismatch))
            }
            is RegistrationValidationResult.PasswordConfirmBlank,
            RegistrationValidationResult.PasswordConfirmEmpty -> {
                // A blank or empty confirmation shows the mismatch message rather than a text of
                // its own.
                newPasswordConfirm.setError(getString(R.string.validation_error_password_mismatch))
            }
            is RegistrationValidationResult.PasswordWithFinalBlank,
            RegistrationValidationResult.PasswordBlank -> {
                newPassword.setError(getString(R.string.validation_error_password_with_final_blank))
                // An invalid new password also removes the confirmation's success mark, so it is
                // not left showing next to an error.
                newPasswordConfirm.hideSuccess()
            }
            is RegistrationValidationResult.PasswordEmpty,
            RegistrationValidationResult.PasswordFormat -> {
                newPassword.setError(getString(R.string.validation_error_password_format))
                newPasswordConfirm.hideSuccess()
            }
            is RegistrationValidationResult.PasswordOK -> newPassword.showSuccess()
            else -> {}
        }
    }

    private fun goBack(){
        // Disable the custom backPressedCallback to avoid always triggering the displayConfirmDialog and pass the event to the activity dispatcher.
        backPressedCallback.isEnabled = false
        dispatcher.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dispatcher = requireActivity().onBackPressedDispatcher
        // Passing this ties the callback to the fragment's lifecycle. An enabled save button is
        // read as unsaved changes, and its state comes only from SaveEnabled events.
        backPressedCallback = dispatcher.addCallback(this) {
            if (btnSaveInfo.isEnabled) {
                displayConfirmDialog()
            } else {
                goBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewStates.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ProfileViewState.FormValidationResult -> displayFormValidation(it.result)
                else -> {}
            }
        })

        viewModel.eventStates.observe(viewLifecycleOwner, Observer {
            // Every event hides the spinner, including SaveEnabled. So the spinner shown on a save
            // click ends at the next event of any kind, not only at a save result.
            passwordProgressBar.visibility = View.GONE
            when (it) {
                is ProfileViewState.SaveEnabled -> btnSaveInfo.isEnabled = it.enabled
                is ProfileViewState.DataSaved -> activity?.finish()
                is ProfileViewState.DataSaveError -> getRegisterErrorAlert(getString(R.string.form_data_save_error)).show()
                is ProfileViewState.PasswordSaveError -> getRegisterErrorAlert(it.message).show()
                else -> {}
            }
        })

        // Puts the view model into password-change mode once both observers are registered.
        viewModel.initialize(ProfileViewModel.Mode.ChangePassword)

        oldPassword.addValidation { viewModel.validateOldPassword(it) }
        // Each new-password validator also passes the other field's current text, so editing
        // either field re-checks the pair with up-to-date values.
        newPassword.addValidation { viewModel.validatePassword(it, newPasswordConfirm.text) }
        newPasswordConfirm.addValidation { viewModel.validatePasswordMatch(newPassword.text, it) }

        btnSaveInfo.setOnClickListener {
            // The spinner stays visible until the view model emits its next event.
            passwordProgressBar.visibility = View.VISIBLE
            viewModel.saveInfo(ProfileSaveType.CHANGE_PASSWORD)
        }
    }
}
