/*
 * ViewModel holding a mutable HMPWebViewDelegate reference, null until a caller assigns it.
 */
package com.ixrovel.homerlearning.hmp

import androidx.lifecycle.ViewModel
import com.ixrovel.homerlearning.hmp.views.HMPWebViewDelegate

class HMPWebFragmentModel : ViewModel() {
    var hmpDelegate: HMPWebViewDelegate? = null
}
