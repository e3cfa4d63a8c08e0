package com.ixrovel.fisherprice.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.dialog.IntroDialog
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.onboarding.register.OnboardingViewState
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation
import com.ixrovel.fisherprice.ui.views.secureScreen
import okhttp3.HttpUrl
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the onboarding navigation graph; its start screen comes from the "screen_name" extra set
 * by getIntent.
 */
class OnboardingActivity : AppCompatActivity(R.layout.activity_onboarding) {

  val viewModel: OnboardingViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    secureScreen()
    lockPhoneOrientation()

    val navController = findNavController(R.id.nav_host_fragment)
    val navGraph = navController.navInflater.inflate(R.navigation.onboarding_nav_graph)

    // Set the start destination based on the requested screen
    navGraph.startDestination = when (intent.getSerializableExtra("screen_name")) {
      ScreenName.LOGIN -> R.id.loginFragment
      // NOTHING and SIGN_UP open the same screen as the fallback used when the extra is missing or
      // of another type.
      ScreenName.NOTHING -> R.id.registerParentFragment
      ScreenName.SIGN_UP -> R.id.registerParentFragment
      ScreenName.CHILD_REGISTER -> R.id.registerChildAgeFragment
      else -> R.id.registerParentFragment
    }

    // The start destination must be set before this call; the intent extras ("skip",
    // "deferred_deeplink") become the start destination's arguments.
    navController.setGraph(navGraph, intent.extras)

    viewModel.states.observe(
      this,
      { state ->
        when (state) {
          is OnboardingViewState.ShowIntroDialog -> {
            // The callback records that the first run has happened and moves the state to Idle.
            IntroDialog(this, state.items) { viewModel.setFirstRun() }.show()
          }
          OnboardingViewState.Idle -> {
            // Intentionally, do nothing
          }
        }
      },
    )

    // Runs after the observer is attached, so a first-run intro state reaches this activity.
    viewModel.init()
  }

  companion object {
    /**
     * @param context Context used to build the [Intent]
     * @param screen The screen the onboarding flow starts on
     * @param skip Passed on to the onboarding flow as the "skip" extra
     * @param deferredDeepLink Optional deep link passed on to the onboarding flow
     */
    fun getIntent(context: Context, screen: ScreenName, skip: Boolean = true, deferredDeepLink: HttpUrl? = null): Intent {
      return Intent(context, OnboardingActivity::class.java).apply {
        putExtra("screen_name", screen)
        putExtra("skip", skip)
        // Stored as a string; the extra is null when no deep link is given.
        putExtra("deferred_deeplink", deferredDeepLink?.toString())
      }
    }
  }

}
