/*
 * Stand-in for the WebView hook of the Embrace monitoring SDK (not served by any registry reached
 * here). A plain stand-in: it writes each page start to the Android log and sends nothing.
 */
package io.embrace.android.embracesdk

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView

object WebViewClientSwazzledHooks {
    @JvmStatic
    fun _preOnPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.i("Embrace", "WebView page started: $url")
    }
}
