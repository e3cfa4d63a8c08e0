/*
 * Hosts one profile screen picked from its intent. getIntent stores a ScreenName under the
 * "screen_name" extra. onCreate reads it back and adds the matching fragment to
 * profileFragmentContainer, or hands any other screen to OnboardingActivity and closes itself.
 */
package com.ixrovel.fisherprice.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.toScreen
import com.ixrovel.fisherprice.ui.onboarding.OnboardingActivity
import com.ixrovel.fisherprice.ui.profile.ChangePasswordFragment
import com.ixrovel.fisherprice.ui.profile.ChildProfileFragment
import com.ixrovel.fisherprice.ui.profile.ParentProfileFragment
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation

class ProfileActivity : AppCompatActivity(R.layout.activity_profile) {

    companion object {
        /**
         * onCreate reads the same "screen_name" key back with getSerializableExtra, so intents for
         * this activity should be built here.
         */
        fun getIntent(context: Context, screen: ScreenName): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra("screen_name", screen)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockPhoneOrientation()

        // The extra may be absent, and the safe call tolerates a null intent, so toScreen receives
        // a possibly null value.
        val screenName = intent?.getSerializableExtra("screen_name").toScreen()
        when(screenName) {
            // The savedInstanceState check stops a recreated activity from adding a second copy of
            // the fragment, because the fragment manager restores the existing one.
            ScreenName.PARENT_PROFILE ->  if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.profileFragmentContainer, ParentProfileFragment()).commit()
            ScreenName.CHILD_PROFILE ->  if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.profileFragmentContainer, ChildProfileFragment()).commit()
            ScreenName.CHANGE_PASSWORD -> if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.profileFragmentContainer, ChangePasswordFragment()).commit()
            else -> {
                // Screens that are not profile screens are handled by onboarding
                startActivity(
                    OnboardingActivity.getIntent(
                        this,
                        screenName,
                        false
                    )
                )
                // Finishing keeps this empty host from staying on the back stack behind the
                // onboarding screen.
                finish()
            }
        }
    }
}
