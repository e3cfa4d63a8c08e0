/*
 * Carries the two navigation arguments of the parent registration screen and converts them to and
 * from a Bundle under the keys "deferred_deeplink" and "skip". The deeplink is optional and reads
 * back as null when its key is absent, while skip is required.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterParentFragmentArgs(
    val deferredDeeplink: String? = null,
    val skip: Boolean
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("deferred_deeplink", deferredDeeplink)
        putBoolean("skip", skip)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterParentFragmentArgs {
            bundle.classLoader = RegisterParentFragmentArgs::class.java.classLoader
            return RegisterParentFragmentArgs(
                deferredDeeplink = if (bundle.containsKey("deferred_deeplink")) {
                    bundle.getString("deferred_deeplink") } else {
                    null
                },
                skip = if (bundle.containsKey("skip")) {
                    // Absence is checked first because getBoolean would silently return false for
                    // a missing key; here a missing skip throws instead.
                    bundle.getBoolean("skip") } else {
                    throw IllegalArgumentException("Required argument \"skip\" is missing and does not have an android:defaultValue")
                })
        }
    }
}
