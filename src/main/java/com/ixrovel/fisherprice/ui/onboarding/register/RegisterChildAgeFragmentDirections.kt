/*
 * Builds the navigation request for the child-age-to-login action. ActionChildAgeToLogin holds a
 * nullable deferred deeplink and a skip flag, and getArguments packs them into a Bundle under the
 * keys deferred_deeplink and skip.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrovel.fisherprice.R

class RegisterChildAgeFragmentDirections {
  data class ActionChildAgeToLogin(
    val deferredDeeplink: String?,
    val skip: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_child_age_to_login

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("deferred_deeplink", this.deferredDeeplink)
      result.putBoolean("skip", this.skip)
      return result
    }
  }

  companion object {
    /**
     * deferredDeeplink defaults to null, but skip must always be passed.
     */
    fun actionChildAgeToLogin(deferredDeeplink: String? = null, skip: Boolean):
        NavDirections = ActionChildAgeToLogin(deferredDeeplink, skip)
  }
}
