/*
 * Screen where the user enters a child's birthday to finish registration. It forwards clicks and
 * the picked date to the view model. Only while resumed, it observes two streams: viewStates, for
 * field validation and prefilled profile data, and eventStates, for one-off outcomes such as going
 * home, error or offline alerts, finish-button enablement and opening the terms. Observers are
 * attached in onResume and removed in onPause, and each resume asks for profile data again so that
 * a stored birthday is shown.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.dialog.getRegisterErrorAlert
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.views.showBirthdayPicker
import com.ixrovel.fisherprice.ui.views.styleAsSignInLabel
import com.ixrovel.fisherprice.ui.views.styleAsTermAndConditionsLabel
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.fragment_register_child_age.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

class RegisterChildAgeFragment : Fragment(R.layout.fragment_register_child_age) {

    val viewModel by viewModel<RegisterChildAgeViewModel>()
    val args: RegisterChildAgeFragmentArgs by navArgs()

    /**
     * The view lifecycle outlives a pause, and onResume adds new observers each time, so removing
     * them here keeps them from stacking up over repeated pause and resume cycles.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        viewModel.viewStates.removeObservers(viewLifecycleOwner)
        viewModel.eventStates.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Every state is cast to RegisterChildViewState, so any other UIState subtype would throw
        // here.
        viewModel.viewStates.observe(viewLifecycleOwner) { viewState ->
            when (val state = viewState as RegisterChildViewState) {

                is RegisterChildViewState.FormValidationResult -> {
                    // Only birthday results change the field; all other validation results are
                    // ignored.
                    when (state.result) {
                        is RegistrationValidationResult.BirthdayOK -> requireView().registerBirthday.showSuccess()
                        is RegistrationValidationResult.BirthdayEmpty -> requireView().registerBirthday.setError(getString(
                            R.string.validation_error_birthday_empty))
                        else -> {}
                    }
                }

                is RegisterChildViewState.ProfileData -> {
                    with(state.data) {
                        // A stored birthday is formatted in the locale's medium date style and
                        // goes through applyBirthDate, which validates it again.
                        childBirthday?.let {
                            val formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(it)
                            applyBirthDate(it, formattedDate)
                        }
                    }
                }

                else -> {}
            }
        }
        viewModel.eventStates.observe(viewLifecycleOwner) { eventState ->
            when (val state = eventState as RegisterChildViewState) {

                is RegisterChildViewState.RegistrationSuccessful -> {
                    val mainAppScreenIntent = Intent(requireContext(), HomeActivity::class.java)
                    // Clearing the task makes the home screen the new root, so pressing back does
                    // not return to onboarding.
                    mainAppScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(mainAppScreenIntent)
                }

                is RegisterChildViewState.SaveDataError -> {
                    // A null message shows no alert.
                    state.message?.let {
                        getRegisterErrorAlert(it).show()
                    }
                }

                is RegisterChildViewState.ToggleRegisterButton -> requireView().btnRegisterFinish.isEnabled = state.isEnabled

                is RegisterChildViewState.OpenTermsAndConditions -> startActivity(WebViewActivity.getIntent(requireContext(), state.url))

                is RegisterChildViewState.OfflineError -> getOfflineAlert().show()

                else -> {}
            }
        }
        // Requested after both observers are attached so that the resulting ProfileData reaches
        // them.
        viewModel.getProfileData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picker is seeded with the field's current text, and the chosen date takes the same
        // path as a loaded one.
        requireView().registerBirthday.setOnClickListener{
            showBirthdayPicker(
                requireContext(),
                requireView().registerBirthday.text,
                2, 10
            ) { date, formattedDate ->
                applyBirthDate(date, formattedDate)
            }
        }

        requireView().btnRegisterFinish.setOnClickListener {
            viewModel.onRegister()
        }

        requireView().registerChildGoToSignIn.apply {
            styleAsSignInLabel()
            setOnClickListener {
                viewModel.onSignIn()
                // The deferred deep link and the skip flag are passed on to login unchanged.
                val action = RegisterChildAgeFragmentDirections
                    .actionChildAgeToLogin(args.deferredDeeplink, args.skip)

                findNavController()
                    .navigate(action)
            }
        }

        requireView().registerChildTermsAndConditions.apply {
            styleAsTermAndConditionsLabel(R.string.terms_and_conditions_first_accept)
            setOnClickListener {
                viewModel.onTermsAndConditionClicked()
            }
        }

        // Runs on every view creation, and the deep link may be null.
        viewModel.setDeferredDeepLink(args.deferredDeeplink)
    }

    /**
     * Clears any earlier error and shows the text before validating. The result comes back later
     * as a FormValidationResult state, and requireView means this works only while the view
     * exists.
     */
    fun applyBirthDate(date: Date, formattedDate: String) {
        requireView().apply {
            registerBirthday.setError(null)
            registerBirthday.text = formattedDate
            viewModel.validateChildBirthday(date)
        }
    }
}
