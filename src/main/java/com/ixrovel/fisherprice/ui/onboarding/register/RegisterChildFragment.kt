/*
 * Shows the child name and birthday form of registration, forwards input and taps to
 * RegisterChildViewModel, and renders what it emits. onViewCreated wires the listeners and passes
 * the deferred deeplink from the navigation arguments to the view model. onResume subscribes to
 * two LiveData streams: viewStates carries validation results and prefilled profile data, and
 * eventStates carries registration outcomes and navigation requests. It then requests profile
 * data, and onPause notifies the view model and removes both observers. While a registration runs,
 * the progress bar is visible and the finish, login and terms controls are disabled; the success,
 * save error, offline and invalid user outcomes restore them.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.ui.dialog.getInvalidUserNameErrorAlert
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.dialog.getRegisterErrorAlert
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.views.showBirthdayPicker
import com.ixrovel.fisherprice.ui.views.styleAsLoginLabel
import com.ixrovel.fisherprice.ui.views.styleAsTermAndConditionsLabel
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.fragment_register_child.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat

class RegisterChildFragment : Fragment(R.layout.fragment_register_child) {
    val viewModel: RegisterChildViewModel by viewModel()
    val args: RegisterChildFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Name validation results are rendered in the FormValidationResult branch of the
        // viewStates observer.
        registerChildName.addValidation { viewModel.validateChildName(it) }

        registerBirthday.setOnClickListener {
            // The picker is seeded with the field's current text. On a pick, the old error is
            // cleared before the new date is shown and the chosen Calendar is validated.
            showBirthdayPicker(requireContext(), registerBirthday.text, 2, 10) { calendar, formattedDate ->
                registerBirthday.setError(null)
                registerBirthday.text = formattedDate
                viewModel.validateChildBirthday(calendar)
            }
        }

        btnRegisterFinish.setOnClickListener {
            // The controls are locked before onRegister so that further taps cannot start another
            // request. The eventStates branches for success and errors unlock them again.
            registerProgressBar.visibility = View.VISIBLE
            btnRegisterFinish.isEnabled = false
            registerChildGoToLogin.isEnabled = false
            registerChildTermsAndConditions.isEnabled = false
            viewModel.onRegister()
        }

        registerChildGoToLogin.styleAsLoginLabel()
        registerChildGoToLogin.setOnClickListener {
            // The sign-in tap is reported before navigating. The deeplink and skip flag from this
            // screen's arguments are forwarded, so the login screen receives the same values.
            viewModel.onSignIn()
            findNavController().navigate(
                    RegisterChildFragmentDirections.actionChildToLogin(
                    args.deferredDeeplink,
                    args.skip
                ))
        }

        registerChildTermsAndConditions.styleAsTermAndConditionsLabel()
        registerChildTermsAndConditions.setOnClickListener {
            viewModel.onTermsAndConditionClicked()
        }
        // This runs on every view creation, so the view model gets the deeplink again after the
        // view is recreated.
        viewModel.setDeferredDeepLink(args.deferredDeeplink)
    }

  override fun onResume() {
      super.onResume()
      // A newly added observer receives the current LiveData value, so each resume re-renders the
      // latest view state.
      viewModel.viewStates.observe(viewLifecycleOwner, Observer { state ->
          when (state) {
              is RegisterChildViewState.FormValidationResult -> {
                  // Only name and birthday results update a field; the else branch ignores any
                  // other result.
                  when (state.result) {
                      is RegistrationValidationResult.NameOK -> registerChildName.showSuccess()
                      is RegistrationValidationResult.NameEmpty -> registerChildName.setError(
                          getString(R.string.validation_error_child_name_empty)
                      )
                      is RegistrationValidationResult.NameSpaces -> registerChildName.setError(
                          getString(R.string.validation_error_spaces)
                      )
                      is RegistrationValidationResult.NameNonLetters -> registerChildName.setError(
                          getString(R.string.validation_error_non_letters)
                      )
                      is RegistrationValidationResult.BirthdayOK -> registerBirthday.showSuccess()
                      is RegistrationValidationResult.BirthdayEmpty -> registerBirthday.setError(
                          getString(R.string.validation_error_birthday_empty)
                      )
                      else -> {}
                  }
              }

              is RegisterChildViewState.ProfileData -> {
                  val data = state.data
                  // A null or blank saved name leaves whatever is already in the field.
                  if (!data.childName.isNullOrBlank()) {
                      registerChildName.text = data.childName
                  }
                  // Without a saved birthday, the observer returns here and leaves the birthday
                  // field unchanged.
                  val birthday = data.childBirthday ?: return@Observer
                  // The medium date style follows the device locale, so the shown text differs
                  // between locales.
                  val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
                  val birthday_formatted = formatter.format(birthday)
                  if (!birthday_formatted.isNullOrBlank()) {
                      registerBirthday.text = birthday_formatted
                  }

              }

              else -> {}
          }
      })

      viewModel.eventStates.observe(viewLifecycleOwner, Observer { state ->
          when (state) {
              is RegisterChildViewState.RegistrationSuccessful -> {
                  registerProgressBar.visibility = View.GONE
                  btnRegisterFinish.isEnabled = true
                  registerChildGoToLogin.isEnabled = true
                  registerChildTermsAndConditions.isEnabled = true
                  // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a fresh
                  // task, which removes the onboarding screens from the back stack.
                  val intent = Intent(requireContext(), HomeActivity::class.java)
                  intent.flags =
                      Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                  startActivity(intent)
              }

              is RegisterChildViewState.SaveDataError -> {
                  registerProgressBar.visibility = View.GONE
                  btnRegisterFinish.isEnabled = true
                  registerChildGoToLogin.isEnabled = true
                  registerChildTermsAndConditions.isEnabled = true
                  // The alert is shown only when the error carries a message. A null message just
                  // re-enables the controls.
                  state.message?.let { getRegisterErrorAlert(it) }?.show()
              }

              is RegisterChildViewState.ToggleRegisterButton -> {
                  // Only the finish button is toggled here; the login and terms controls keep
                  // their state.
                  btnRegisterFinish.isEnabled = state.isEnabled
              }

              is RegisterChildViewState.OpenTermsAndConditions -> {
                  startActivity(
                      WebViewActivity.getIntent(
                          requireContext(),
                          state.url
                      )
                  )
              }

              is RegisterChildViewState.OfflineError -> {
                  registerProgressBar.visibility = View.GONE
                  btnRegisterFinish.isEnabled = true
                  registerChildGoToLogin.isEnabled = true
                  registerChildTermsAndConditions.isEnabled = true
                  getOfflineAlert().show()
              }

              is RegisterChildViewState.InvalidUserError -> {
                  registerProgressBar.visibility = View.GONE
                  btnRegisterFinish.isEnabled = true
                  registerChildGoToLogin.isEnabled = true
                  registerChildTermsAndConditions.isEnabled = true
                  // The lambda given to the alert triggers back handling on the host activity, if
                  // the fragment is still attached.
                  getInvalidUserNameErrorAlert(state.message){activity?.onBackPressed()}.show()
              }

              else -> {}
          }
      })
      // Profile data is requested on every resume, after both observers are attached.
      viewModel.getProfileData()
  }

  override fun onPause() {
      super.onPause()
      viewModel.onPause()
      // onResume adds new observers each time. Without this removal they would pile up, and each
      // emission would be handled more than once.
      viewModel.viewStates.removeObservers(viewLifecycleOwner)
      viewModel.eventStates.removeObservers(viewLifecycleOwner)
  }
}
