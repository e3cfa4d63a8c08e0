/*
 * Builds the navigation actions that leave the login destination. The forgot action carries no
 * arguments. The register action packs the optional deferred deep link and the required skip flag
 * into a Bundle. It uses the same keys and types as LoginFragmentArgs.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrovel.fisherprice.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginToForgot(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_forgot)

        fun actionLoginToRegister(deferredDeeplink: String? = null, skip: Boolean): NavDirections =
                ActionLoginToRegister(deferredDeeplink, skip)
    }

    data class ActionLoginToRegister(
        val deferredDeeplink: String?,
        val skip: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_login_to_register

        /**
         * A new Bundle is built on each call, and deferred_deeplink is written even when null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("deferred_deeplink", this.deferredDeeplink)
            result.putBoolean("skip", this.skip)
            return result
        }
    }
}
