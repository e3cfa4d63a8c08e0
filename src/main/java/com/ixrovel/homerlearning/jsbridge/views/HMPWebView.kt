/*
 * Deprecated alias of BridgeWebView that adds nothing. Its constructor passes the context,
 * attributes and style values straight through.
 */
package com.ixrovel.homerlearning.jsbridge.views

import android.content.Context
import android.util.AttributeSet

@Deprecated("This class is no longer supportes", replaceWith = ReplaceWith("BridgeWebView"))
class HMPWebView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0):
    BridgeWebView(context, attrs, defStyle, defStyleRes) {


}
