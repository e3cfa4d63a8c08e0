/*
 * Deprecated alias of BridgeWebViewClient that adds nothing, built from the same context and
 * WebView.
 */
package com.ixrovel.homerlearning.jsbridge.views

import android.content.Context
import android.webkit.WebView

@Deprecated("This class is no longer supportes", replaceWith = ReplaceWith("BridgeWebViewClient"))
class HMPWebViewClient(context: Context, webView: WebView) : BridgeWebViewClient(context, webView){

}
