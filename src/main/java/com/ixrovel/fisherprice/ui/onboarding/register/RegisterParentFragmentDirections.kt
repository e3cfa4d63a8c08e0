/*
 * Builds the navigation actions that leave the parent registration screen, one to the child
 * registration step and one to login. Each action pairs a fixed action id from R with a Bundle
 * holding the deferred deeplink and skip value, under the same keys that
 * RegisterParentFragmentArgs reads. The companion factories create these actions but return them
 * typed only as NavDirections.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrovel.fisherprice.R

/**
 * The private constructor leaves the class as a holder for its nested actions and factories, with
 * no instances of its own.
 */
class RegisterParentFragmentDirections private constructor() {
    data class ActionRegisterParentToRegisterChild(
        val deferredDeeplink: String? = null,
        val skip: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_registerParent_to_registerChild

        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("deferred_deeplink", deferredDeeplink)
                putBoolean("skip", skip)
            }
    }

    data class ActionRegisterToLogin(
        val deferredDeeplink: String? = null,
        val skip: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_register_to_login

        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("deferred_deeplink", deferredDeeplink)
                putBoolean("skip", skip)
            }
    }

    companion object {
        fun actionRegisterParentToRegisterChild(deferredDeeplink: String? = null, skip: Boolean):
            NavDirections = ActionRegisterParentToRegisterChild(deferredDeeplink, skip)

        fun actionRegisterToLogin(deferredDeeplink: String? = null, skip: Boolean):
            NavDirections = ActionRegisterToLogin(deferredDeeplink, skip)
    }
}
