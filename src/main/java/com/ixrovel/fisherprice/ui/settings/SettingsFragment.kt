/*
 * Shows the settings menu as a list and turns each view state from SettingsViewModel into an
 * action: open a web page or bundled HTML file, write an email, open another screen, show the
 * logout dialog, or show the child gate. A tap goes from the adapter to the view model, which
 * answers with a new state that the observer set up in onViewCreated handles. Items behind the
 * child gate come back through the activity result and go to the view model again. Logging out
 * stops audio, opens login and finishes the activity stack.
 */
package com.ixrovel.fisherprice.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.childgate.ChildGateActivity
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getLogoutAlert
import com.ixrovel.fisherprice.ui.mediatips.MediaTipsActivity
import com.ixrovel.fisherprice.ui.models.ModalName
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import com.ixrovel.fisherprice.ui.onboarding.OnboardingActivity
import com.ixrovel.fisherprice.ui.views.observeStates
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsFragment : Fragment(R.layout.fragment_settings) {

	private val viewModel by viewModel<SettingsViewModel>()
	private val audioServiceSupport by inject<AudioServiceSupport>()

	/**
	 * registerForActivityResult must be called before the fragment is started, and a field
	 * initializer does that. Any result code other than RESULT_OK drops the tap.
	 */
	private val ageGateLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				// getParcelableExtra gives null when the extra is missing, and that null is passed
				// on to the view model unchanged.
				val menuItem =
					result.data?.getParcelableExtra<SettingsUiEntry.SettingsMenuItem>(EXTRA_MENU_ITEM)
				viewModel.openSettingsMenuItem(menuItem)
			}
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeStates(viewModel) { state ->
			when (state) {
				is SettingsViewState.SettingsItems -> {
					// Each SettingsItems state builds a new adapter that replaces the whole list
					// instead of updating it.
					requireView().findViewById<RecyclerView>(R.id.recyclerMenu).adapter =
						SettingsItemAdapter(state.items, ::onSettingClicked)
				}

				is SettingsViewState.DisplayAgeGate -> {
					ageGateLauncher.launch(
						ChildGateActivity.getIntent(
							requireContext(),
							state.menuItem
						)
					)
				}

				is SettingsViewState.LinkMenuItemClicked -> {
					startActivity(WebViewActivity.getIntent(requireContext(), state.url))
				}

				is SettingsViewState.HtmlFileMenuItemClicked -> {
					// The file name is put into a string resource format to make the URL that the
					// web view loads.
					val htmlAssetUrl = getString(R.string.assets_folder_html_file, state.fileName)
					startActivity(WebViewActivity.getIntent(requireContext(), htmlAssetUrl))
				}

				is SettingsViewState.EmailMenuItemClicked -> {
					sendEmail(state.to, state.subject, state.message)
				}

				is SettingsViewState.ScreenMenuItemClicked -> {
					handleScreen(state.screenName)
				}

				is SettingsViewState.ModalMenuItemClicked -> {
					launchModal(state.modalName)
				}

				is SettingsViewState.UserLoggedOut -> onLogOut()
			}
		}

		requireView().findViewById<TextView>(R.id.headerTitle).text = getString(R.string.settings_title)
		// This is called after observation starts, so the observer is already in place when the
		// items state arrives.
		viewModel.getSettingsItems()
	}

	private fun onSettingClicked(menuItem: SettingsUiEntry.SettingsMenuItem) {
		viewModel.settingsMenuItemClicked(menuItem)
	}

	private fun handleScreen(name: ScreenName) {
		// Screen names not listed here only write a debug log.
		return when (name) {
			ScreenName.PARENT_PROFILE,
			ScreenName.CHANGE_PASSWORD,
			ScreenName.CHILD_PROFILE -> startActivity(ProfileActivity.getIntent(requireContext(), name))
			ScreenName.SIGN_UP,
			ScreenName.CHILD_REGISTER -> {
				startActivity(OnboardingActivity.getIntent(requireContext(), name, false))
			}
			ScreenName.MEDIA_TIPS -> {
				// Anko builds the intent from the type parameter alone, with no extras.
				requireActivity().startActivity<MediaTipsActivity>()
			}
			else -> Timber.d("$name has not been implemented")
		}
	}

	private fun launchModal(modalName: ModalName) {
		// Only LOGOUT opens a dialog. The view model logs out only when the dialog's callback
		// runs.
		when (modalName) {
			ModalName.LOGOUT -> {
				getLogoutAlert {
					viewModel.logOut()
				}.show()
			}
			else -> Unit
		}
	}

	/**
	 * Playback is stopped first. Then login opens, and finishAffinity closes this activity and
	 * those below it that share its affinity.
	 */
	private fun onLogOut() {
		audioServiceSupport.stopIfNeeded(requireContext())
		startActivity(OnboardingActivity.getIntent(requireContext(), ScreenName.LOGIN))
		activity?.finishAffinity()
	}

	private fun sendEmail(to: String, subject: String, message: String) {
		// ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
		val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
		intent.type = "text/plain"
		intent.data = Uri.parse("mailto:")
		intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
		intent.putExtra(Intent.EXTRA_SUBJECT, subject)
		intent.putExtra(Intent.EXTRA_TEXT, message)
		// If no app can take the intent, an error dialog is shown instead of calling
		// startActivity.
		if (intent.resolveActivity(requireContext().packageManager) != null) {
			startActivity(intent)
		} else {
			FPAlertDialog(
				requireContext(),
				getString(R.string.send_email_error_title),
				getString(R.string.send_email_error_message)
			).show()
		}
	}

	private companion object {
		/**
		 * This key must match the extra under which the returned result intent carries the menu
		 * item.
		 */
		private const val EXTRA_MENU_ITEM = "menu_item"
	}
}
