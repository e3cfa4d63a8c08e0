/*
 * Shows a child's name and birthday for editing and saves them through ProfileViewModel in Profile
 * mode. Two LiveData streams drive the screen: view states fill the form and show validation
 * results, while event states toggle the save button, close the activity after a save or show an
 * error. Field edits go to the view model for validation. The save button's enabled state also
 * serves as the unsaved-changes flag that the back callback reads.
 */
package com.ixrovel.fisherprice.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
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
import com.ixrovel.fisherprice.ui.views.showBirthdayPicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat

class ChildProfileFragment: Fragment(R.layout.fragment_child_profile) {

    private val viewModel by viewModel<ProfileViewModel>()
    /**
     * Registered in onAttach; goBack turns it off so the next dispatched back press passes it by.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback
    private lateinit var dispatcher: OnBackPressedDispatcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dispatcher = requireActivity().onBackPressedDispatcher
        // Asks before leaving while there are unsaved changes
        backPressedCallback = dispatcher.addCallback(this, true) {
            // Enabled here means the view model last sent SaveEnabled(true), which is taken to
            // mean there are edits that would be lost.
            if (requireView().findViewById<BigBlueButtonView>(R.id.btnSaveInfo).isEnabled) {
                displayConfirmDialog()
            } else {
                goBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewStates.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileViewState.ProfileData -> displayChildDetails(state.profileData)
                is ProfileViewState.FormValidationResult -> displayFormValidation(state.result)
                else -> {}
            }
        }
        viewModel.eventStates.observe(viewLifecycleOwner) { state ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            when (state) {
                is ProfileViewState.SaveEnabled -> {
                    requireView().findViewById<BigBlueButtonView>(R.id.btnSaveInfo).isEnabled = state.enabled
                }
                is ProfileViewState.DataSaved -> {
                    // A successful save closes the whole hosting activity, not just this fragment.
                    activity?.finish()
                }
                is ProfileViewState.DataSaveError -> {
                    getRegisterErrorAlert(getString(R.string.form_data_save_error)).show()
                }
                else -> {}
            }
        }
        // The observers are attached first, so the ProfileData state produced after this request
        // reaches displayChildDetails.
        viewModel.initialize(ProfileViewModel.Mode.Profile)
        viewModel.getProfileData()
    }

    private fun displayChildDetails(data: RegistrationFormData) {
        // Medium style in the default locale, so a birthday renders as something like "Jan 5,
        // 2020" in US English.
        val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM)

        requireView().findViewById<BlueTextInput>(R.id.childName).text = data.childName.orEmpty()
        // A null birthday leaves the field as it is.
        data.childBirthday?.let {
            requireView().findViewById<BlueTextInput>(R.id.birthday).text = formatter.format(it)
        }

        // Each name change is sent to the view model, and its verdict comes back as a
        // FormValidationResult state.
        requireView().findViewById<BlueTextInput>(R.id.childName).addValidation { name ->
            viewModel.validateChildName(name)
        }
        requireView().findViewById<BlueTextInput>(R.id.birthday).setOnClickListener {
            showDatePicker()
        }
        requireView().findViewById<BigBlueButtonView>(R.id.btnSaveInfo).setOnClickListener {
            // Stays visible until the view model emits its next event.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            viewModel.saveInfo(ProfileSaveType.CHILD)
        }
    }

    private fun displayConfirmDialog() {
        getLoseChangesAlert(
            onClick = {
                goBack()
            }
        ).show()
    }

    private fun displayFormValidation(result: RegistrationValidationResult) {
        when (result) {
            is RegistrationValidationResult.NameOK -> requireView().findViewById<BlueTextInput>(R.id.childName).showSuccess()
            is RegistrationValidationResult.NameEmpty -> requireView().findViewById<BlueTextInput>(R.id.childName).error = getString(R.string.validation_error_name_empty)
            is RegistrationValidationResult.NameSpaces -> requireView().findViewById<BlueTextInput>(R.id.childName).error = getString(R.string.validation_error_spaces)
            is RegistrationValidationResult.NameNonLetters -> requireView().findViewById<BlueTextInput>(R.id.childName).error = getString(R.string.validation_error_non_letters)
            is RegistrationValidationResult.BirthdayOK -> requireView().findViewById<BlueTextInput>(R.id.birthday).showSuccess()
            is RegistrationValidationResult.BirthdayEmpty -> requireView().findViewById<BlueTextInput>(R.id.birthday).error = getString(R.string.validation_error_name_empty)
            else -> return
        }
    }

    private fun goBack() {
        // Without this, the dispatcher would call this same callback again and loop back into the
        // check.
        backPressedCallback.isEnabled = false
        // With this callback off, the back press goes to the next enabled callback or the
        // activity's default handling.
        dispatcher.onBackPressed()
    }

    private fun showDatePicker() {
        showBirthdayPicker(
            requireContext(),
            requireView().findViewById<BlueTextInput>(R.id.birthday).text,
            2,
            10
        ) { date, formatted ->
            requireView().findViewById<BlueTextInput>(R.id.birthday).apply {
                // Clears any earlier error before the view model revalidates the newly picked
                // date.
                error = null
                text = formatted
            }
            // The picked date goes to the view model, and its verdict returns through
            // displayFormValidation.
            viewModel.validateChildBirthday(date)
        }
    }
}
