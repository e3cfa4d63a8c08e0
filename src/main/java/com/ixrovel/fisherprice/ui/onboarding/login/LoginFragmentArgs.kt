/*
 * Holds the login destination's navigation arguments and converts them to and from a Bundle under
 * the keys "deferred_deeplink" and "skip". fromBundle treats the deep link as optional, so a
 * missing key gives null. Skip is required, and its absence throws IllegalArgumentException.
 * toBundle always writes both keys, so a null deep link survives a round trip as a present key
 * with a null value.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val deferredDeeplink: String? = null,
    val skip: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deferred_deeplink", this.deferredDeeplink)
        result.putBoolean("skip", this.skip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __deferredDeeplink : String?
            if (bundle.containsKey("deferred_deeplink")) {
                __deferredDeeplink = bundle.getString("deferred_deeplink")
            } else {
                __deferredDeeplink = null
            }
            val __skip : Boolean
            if (bundle.containsKey("skip")) {
                __skip = bundle.getBoolean("skip")
            } else {
                throw IllegalArgumentException("Required argument \"skip\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__deferredDeeplink, __skip)
        }
    }
}
