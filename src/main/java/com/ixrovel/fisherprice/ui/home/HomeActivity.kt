/*
 * Runs the home screen: a bottom navigation bar wired to the nav host's controller, plus a watch
 * on the view model's states that shows a forced app-config-expired alert. On each resume, if the
 * network is connected, the view model re-checks the app config, and that check can emit the
 * expired state. Each tab tap plays a UI sound and sends an analytics event built by
 * HomeAnalytics.
 */
package com.ixrovel.fisherprice.ui.home

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.forEach
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.common.connectivity.ConnectivityObserver
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getAppConfigExpiredAlert
import com.ixrovel.fisherprice.ui.landing.LandingViewState
import com.ixrovel.fisherprice.ui.views.launchAppStore
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation
import com.ixrovel.fisherprice.ui.views.observeStates
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity(R.layout.activity_home) {

    /**
     * Marked VisibleForTesting so tests can read the activity's view model.
     */
    @VisibleForTesting
    val viewModel: HomeViewModel by viewModel()

    lateinit var navController: NavController
    private val audioPlayer: AudioPlayer by inject()
    private val analytics: HomeAnalytics by inject()
    /**
     * Holds the one expired-config alert currently shown, so a repeated state can replace it.
     */
    private var alertDialog: FPAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPhoneOrientation(this)
        navController = findNavController(R.id.nav_host_fragment)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        navView.setupWithNavController(navController)

        // Only AppConfigExpired is acted on here; every other state is ignored.
        observeStates(this, viewModel) { state ->
            when (state) {
                LandingViewState.AppConfigExpired -> showAppExpiredAlert()
                else -> {}
            }
        }
        // This click listener is set on every menu item, so each tab must have an id that
        // HomeAnalytics.menuTouched handles, or building its event throws.
        findViewById<BottomNavigationView>(R.id.nav_view).menu.forEach { menuItem ->
            menuItem.setOnMenuItemClickListener { item ->
                audioPlayer.playUiSound(this, SoundEffect.HOME_TAB_BUTTON)
                dispatch {
                    val menu = findViewById<BottomNavigationView>(R.id.nav_view).menu
                    val selectedItem = menu.findItem(findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
                    // The tapped item is the event's target, and the bar's currently selected item
                    // gives its title as the location.
                    analytics.menuTouched(item, selectedItem.title.toString())
                }
                // Returning false leaves the click unconsumed, so normal tab navigation still runs
                // after the sound and analytics.
                false
            }
        }
    }

    private fun showAppExpiredAlert() {
        // Dismissing any earlier alert first keeps repeated expired states from stacking dialogs.
        alertDialog?.dismiss()
        alertDialog = getAppConfigExpiredAlert(this) {
            launchAppStore(this)
        }
        alertDialog?.show()
        // The alert is forced, and its action opens the app store.
        alertDialog?.forceDialog()
    }

    override fun onResume() {
        // The config check is skipped while offline, so the expired alert can only appear on a
        // connected resume.
        if (ConnectivityObserver(applicationContext).isNetworkConnected()) {
            viewModel.viewModelScope.launch {
                viewModel.checkAppConfig()
            }
        }
        super.onResume()
    }
}
