/*
 * Shows the parent's name and email from the profile, lets the user edit them, and saves them
 * through ProfileViewModel. On view creation it subscribes to two LiveData streams, switches the
 * view model to Profile mode and requests the profile data. When the data arrives, it fills the
 * inputs, attaches per-field validation and wires the save button. The save button's enabled
 * state, set by SaveEnabled events, doubles as the unsaved-changes flag. The back-press callback
 * reads that flag, and goBack turns the callback off before passing the press on.
 */
package com.ixrovel.fisherprice.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.models.ProfileSaveType
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getLoseChangesAlert
import com.ixrovel.fisherprice.ui.dialog.getRegisterErrorAlert
import com.ixrovel.fisherprice.ui.views.BigBlueButtonView
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParentProfileFragment: Fragment(R.layout.fragment_parent_profile) {

    val viewModel: ProfileViewModel by viewModel()

    lateinit var dispatcher: OnBackPressedDispatcher
    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        dispatcher = requireActivity().onBackPressedDispatcher
        // Registering with the fragment as lifecycle owner limits the callback to this fragment's
        // lifecycle. It is set up in onAttach, before any view exists.
        backPressedCallback = dispatcher.addCallback(this) {
            // An enabled save button means there are unsaved edits, so the user must confirm
            // before the screen is left.
            if (requireView().findViewById<TextView>(R.id.btnSaveInfo).isEnabled)
                displayConfirmDialog()
            else
                goBack()
        }
    }

    private fun displayConfirmDialog() {
        // Only the confirm action given here leaves the screen.
        getLoseChangesAlert { goBack() }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Form content and per-field validation results arrive here. Any other view state is
        // ignored.
        viewModel.viewStates.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileViewState.ProfileData -> displayParentDetails(it.profileData)
                is ProfileViewState.FormValidationResult -> displayFormValidation(it.result)
                else -> {}
            }
        }
        viewModel.eventStates.observe(viewLifecycleOwner) {
            // Every event hides the progress bar, including SaveEnabled. This ends the spinner
            // that the save click starts.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            when (it) {
                is ProfileViewState.SaveEnabled -> requireView().findViewById<BigBlueButtonView>(R.id.btnSaveInfo).isEnabled = it.enabled
                is ProfileViewState.DataSaved -> activity?.finish()
                is ProfileViewState.DataSaveError -> getRegisterErrorAlert(getString(R.string.form_data_save_error)).show()
                is ProfileViewState.InvalidUserError -> getRegisterErrorAlert(it.message).show()
                else -> {}
            }
        }
        // The observers are attached before these calls, so states the view model emits in
        // response reach the handlers above.
        viewModel.initialize(ProfileViewModel.Mode.Profile)
        viewModel.getProfileData()
    }

    private fun displayFormValidation(result: RegistrationValidationResult) {
        // Each result updates one input. Name results go to parentName and email results go to
        // email, showing either success or an error message.
        when (result) {
            is RegistrationValidationResult.NameOK -> requireView().findViewById<BlueTextInput>(R.id.parentName).showSuccess()
            is RegistrationValidationResult.NameEmpty -> requireView().findViewById<BlueTextInput>(R.id.parentName).setError(getString(R.string.validation_error_name_empty))
            is RegistrationValidationResult.NameSpaces -> requireView().findViewById<BlueTextInput>(R.id.parentName).setError(getString(R.string.validation_error_spaces))
            is RegistrationValidationResult.NameNonLetters -> requireView().findViewById<BlueTextInput>(R.id.parentName).setError(getString(R.string.validation_error_non_letters))
            is RegistrationValidationResult.EmailOK -> requireView().findViewById<BlueTextInput>(R.id.email).showSuccess()
            is RegistrationValidationResult.EmailEmpty -> requireView().findViewById<BlueTextInput>(R.id.email).setError(getString(R.string.validation_error_name_empty))
            is RegistrationValidationResult.EmailFormat -> requireView().findViewById<BlueTextInput>(R.id.email).setError(getString(R.string.validation_error_email_format))
            else -> {}
        }
    }

    private fun displayParentDetails(data: RegistrationFormData) {
        requireView().findViewById<BlueTextInput>(R.id.parentName).setText(data.parentName)
        requireView().findViewById<BlueTextInput>(R.id.email).setText(data.email)

        // Each input hands its text to the view model. The outcome comes back as a
        // FormValidationResult state and is handled by displayFormValidation.
        requireView().findViewById<BlueTextInput>(R.id.parentName).addValidation { viewModel.validateName(it) }
        requireView().findViewById<BlueTextInput>(R.id.email).addValidation { viewModel.validateEmail(it) }

        requireView().findViewById<BigBlueButtonView>(R.id.btnSaveInfo).setOnClickListener {
            // The spinner stays visible until the next eventStates emission.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            viewModel.saveInfo(ProfileSaveType.PARENT)
        }
    }

    private fun goBack() {
        // The callback is disabled first so the re-dispatched press skips it and reaches the
        // activity instead of looping back here.
        backPressedCallback.isEnabled = false
        dispatcher.onBackPressed()
    }
}
