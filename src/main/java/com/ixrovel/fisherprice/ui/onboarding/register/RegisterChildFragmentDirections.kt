/*
 * Builds the navigation action from the child-registration screen to login. It packs the deep link
 * and skip flag under the keys that RegisterChildFragmentArgs.fromBundle reads. The constructor
 * and action class are private, so callers obtain it only through actionChildToLogin.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrovel.fisherprice.R

class RegisterChildFragmentDirections private constructor() {
    private data class ActionChildToLogin(
        val deferredDeeplink: String?,
        val skip: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_child_to_login

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("deferred_deeplink", this.deferredDeeplink)
                // Skip is always written, which fromBundle requires.
                result.putBoolean("skip", this.skip)
                return result
            }
    }

    companion object {
        fun actionChildToLogin(
            deferredDeeplink: String? = null,
            skip: Boolean,
        ): NavDirections = ActionChildToLogin(deferredDeeplink, skip)
    }
}
