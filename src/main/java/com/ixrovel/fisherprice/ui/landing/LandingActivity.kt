/*
 * Shows a fullscreen, orientation-locked splash screen that colours the first ampersand of a text
 * view red, then waits for connectivity before routing. Each connected signal asks the view model
 * to check the app config. The first connected signal also subscribes to view-model states, and a
 * non-expired state starts a coroutine that syncs data, registers the device, then opens a deep
 * link, home or onboarding. An expired state shows an app-store alert, and losing connectivity
 * swaps any dialog for an offline alert.
 */
package com.ixrovel.fisherprice.ui.landing

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.connectivity.ConnectivityObserver
import com.ixrovel.fisherprice.domain.deeplink.deepLinkUrl
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getAppConfigExpiredAlert
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.onboarding.OnboardingActivity
import com.ixrovel.fisherprice.ui.views.launchAppStore
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation
import com.ixrovel.fisherprice.ui.views.observeStates
import com.ixrovel.userservices.core.usecase.RegisterDevice
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LandingActivity : AppCompatActivity() {

    @VisibleForTesting
    val viewModel: LandingViewModel by viewModel()

    private val registerDeviceCommand: RegisterDevice by inject()

    /**
     * Holds the one dialog on screen; each new alert dismisses the previous one first, so alerts
     * replace rather than stack.
     */
    private var alertDialog: FPAlertDialog? = null

    /**
     * Set after the first connected signal so later true values add no extra state observers.
     */
    private var statesObserved = false

    /**
     * Stops navigation from starting twice when several states arrive; it is reset only when the
     * navigation coroutine fails with a runtime exception, so a later state can retry.
     */
    private var navigationStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_landing)

        lockPhoneOrientation(this@LandingActivity)

        val text = findViewById<TextView>(R.id.learnAndPlay)
        // takeIf turns indexOf's -1 into null, so text without an ampersand skips the span; for
        // "Learn & Play" the index is 6 and the span covers [6, 7).
        val ampersandIndex = text.text.indexOf('&').takeIf { it > -1 }
        ampersandIndex?.let { ampIndex ->
            val redColor = 0xFFFF0000.toInt()
            val spannable = SpannableString(findViewById<TextView>(R.id.learnAndPlay).text)

            spannable.setSpan(
                ForegroundColorSpan(redColor),
                ampIndex,
                ampIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            findViewById<TextView>(R.id.learnAndPlay).text = spannable
        }

        // Every emitted value calls handleConnectivity again; only the first true adds the state
        // observer, and only one navigation runs at a time.
        ConnectivityObserver(applicationContext).isConnected
            .observe(this) { handleConnectivity(it) }
    }

    private fun handleConnectivity(isConnected: Boolean) {
        if (isConnected) {
            if (!statesObserved) observeStates(this, viewModel) {
                // An expired config shows the app-store alert instead of navigating.
                if (it == LandingViewState.AppConfigExpired) showAppExpiredAlert()
                else if (!navigationStarted) {
                    navigationStarted = true
                    viewModel.viewModelScope.launch(
                        CoroutineExceptionHandler { _, throwable ->
                            // Only runtime exceptions are handled here; anything else is rethrown
                            if (throwable !is Exception) throw throwable
                            // Non-runtime exceptions are rethrown as well; only a RuntimeException
                            // clears the flag and goes to the common handler.
                            if (throwable !is RuntimeException) throw throwable
                            navigationStarted = false
                            handleCommonException(throwable)
                        }
                    ) {
                        delay(500)
                        viewModel.syncSuggestionUnit()
                        viewModel.updateUserAndChildId()
                        registerDeviceCommand()
                        val deepLinkUrl = deepLinkUrl(this@LandingActivity)
                        // If the view model handles the deep link, the coroutine stops here
                        // without finishing this activity.
                        if (viewModel.handleDeepLink(deepLinkUrl)) return@launch
                        // Authenticated users go straight to home, and finish removes the landing
                        // screen from the back stack.
                        if (viewModel.isUserAuthenticated()) {
                            startActivity(
                                Intent(
                                    this@LandingActivity,
                                    HomeActivity::class.java
                                )
                            )
                            finish()
                            return@launch
                        }
                        // Everyone else goes to onboarding, built by the suspending helper below.
                        startActivity(buildOnboardingIntent())
                        finish()
                    }
                }
            }
            statesObserved = true

            // Runs on every connected signal, so each reconnection re-checks the config; its
            // result reaches the screen through the state observer above.
            viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                if (throwable !is Exception) throw throwable
                if (throwable !is RuntimeException) throw throwable
                handleCommonException(throwable)
            }
            ) {
                viewModel.checkAppConfig()
            }
        } else {
            // The old dialog is dismissed before the offline alert replaces it.
            alertDialog?.dismiss()
            alertDialog = getOfflineAlert(this@LandingActivity)
            alertDialog?.show()
        }
    }

    /**
     * Suspends while the view model reports whether a child age is registered. If one is,
     * onboarding opens with NOTHING as the screen and skip set; otherwise it opens at child
     * registration. The deep link is passed as the deferred one.
     */
    suspend fun buildOnboardingIntent(): Intent {
        val isChildAgeRegistered = viewModel.isChildAgeRegistered()
        return OnboardingActivity.getIntent(
            context = this@LandingActivity,
            screen = if (isChildAgeRegistered) {
                ScreenName.NOTHING
            } else {
                ScreenName.CHILD_REGISTER
            },
            skip = isChildAgeRegistered,
            deferredDeepLink = deepLinkUrl(this@LandingActivity)
        )
    }

    private fun showAppExpiredAlert() {
        alertDialog?.dismiss()
        alertDialog = getAppConfigExpiredAlert(this) { launchAppStore(this) }
        alertDialog?.show()
        alertDialog?.forceDialog()
    }
}
