/*
 * Carries the child-registration screen's navigation arguments and converts them to and from a
 * Bundle. toBundle always writes both keys. When fromBundle reads them back, a missing deep link
 * becomes null, but a missing skip flag throws.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterChildFragmentArgs(
    val deferredDeeplink: String? = null,
    val skip: Boolean,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle =
        Bundle().apply {
            // A null deep link is still written as a key holding null, and fromBundle reads it
            // back as null.
            putString("deferred_deeplink", this@RegisterChildFragmentArgs.deferredDeeplink)
            putBoolean("skip", this@RegisterChildFragmentArgs.skip)
        }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun fromBundle(bundle: Bundle): RegisterChildFragmentArgs {
            val __deferredDeeplink: String?
            bundle.setClassLoader(RegisterChildFragmentArgs::class.java.classLoader)
            __deferredDeeplink =
                if (bundle.containsKey("deferred_deeplink")) {
                    bundle.getString("deferred_deeplink")
                } else {
                    null
                }
            val __skip: Boolean
            if (bundle.containsKey("skip")) {
                __skip = bundle.getBoolean("skip")
            } else {
                // Skip has no default, so a Bundle without it fails here rather than quietly
                // meaning false.
                throw IllegalArgumentException("Required argument \"skip\" is missing and does not have an android:defaultValue")
            }
            return RegisterChildFragmentArgs(__deferredDeeplink, __skip)
        }
    }
}
