/*
 * Navigation arguments for the child-age screen, written to and read from a Bundle under the keys
 * deferred_deeplink and skip.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterChildAgeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): RegisterChildAgeFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = RegisterChildAgeFragmentArgs::class.java.classLoader
      val __deferredDeeplink : String?
      if (bundle.containsKey("deferred_deeplink")) {
        __deferredDeeplink = bundle.getString("deferred_deeplink")
      } else {
        __deferredDeeplink = null
      }
      // Unlike the deep link, skip has no default, so a bundle without it is rejected.
      if (!bundle.containsKey("skip")) {
        throw IllegalArgumentException("Required argument \"skip\" is missing and does not have an android:defaultValue")
      }
      val __skip : Boolean
      __skip = bundle.getBoolean("skip")
      return RegisterChildAgeFragmentArgs(__deferredDeeplink, __skip)
    }
  }
}
