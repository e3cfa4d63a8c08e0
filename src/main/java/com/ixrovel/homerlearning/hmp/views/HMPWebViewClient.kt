/*
 * A WebViewClient that serves file-scheme requests straight from disk, with a MIME type chosen
 * from the URL's extension, and cancels navigation to file URLs. It also tells the parent
 * HMPWebView to finish initializing once a page loads cleanly. mLastLoadFailed is the state these
 * callbacks share: onPageStarted clears it, onReceivedError sets it on a main-frame failure, and
 * onPageFinished reads it. The companion object holds layout params and system UI flags for
 * fullscreen views.
 */
package com.ixrovel.homerlearning.hmp.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import java.io.File
import java.io.FileInputStream

class HMPWebViewClient(context: Context, webView: WebView) : WebViewClient() {
    var context: Context = context
    var mWebView: View = webView

    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    var mVideoView: View? = null

    /**
     * True when the current page's main-frame load has reported an error, which stops
     * onPageFinished from finalizing initialization.
     */
    var mLastLoadFailed: Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!mLastLoadFailed) {
            // Assumes the WebView's direct parent is an HMPWebView; any other parent, or a null
            // view, makes this cast throw.
            val hmpWebView = view?.parent as HMPWebView
            hmpWebView.finalizeInitialization()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared at each new load so that an earlier failure does not block initialization of a
        // later, successful page.
        mLastLoadFailed = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Errors on subresources, such as a missing image, are ignored, so only a failed page
        // itself blocks initialization.
        if (request?.isForMainFrame == true) {
            mLastLoadFailed = true
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if (request != null && request.url.scheme == "file") {
            var type: String? = null

            val extIndex = request.url.toString().lastIndexOf('.')

            if (extIndex >= 0) {
                type = com.ixrovel.homerlearning.hmp.webserver.AnNanoHTTPD.theMimeTypes[request.url.toString()
                    .substring(extIndex + 1).toLowerCase()]
            }
            // Used when there is no dot or the extension has no entry in the table.
            if (type === null)
                type =
                    com.ixrovel.homerlearning.hmp.webserver.AnNanoHTTPD.MIME_DEFAULT_BINARY

            // Every file response declares UTF-8, whatever its type, and reads from the URL's
            // decoded path.
            return WebResourceResponse(
                type,
                "UTF-8",
                FileInputStream(File(request.url.path))
            )
        }
        // Requests with any other scheme get the default handling.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true cancels the navigation, so file URLs are served only as intercepted
        // requests, never loaded as top-level pages.
        if (request != null && request.url.scheme == "file") {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        /**
         * Makes a view fill its FrameLayout parent, centered.
         */
        val FULLSCREEN_LAYOUT_PARAMS = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )

        /**
         * Hides the status and navigation bars and lays content out beneath them; the sticky
         * immersive flag lets the bars reappear briefly on a swipe and then hide again.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        var FULLSCREEN_SYSTEM_UI_VISIBILITY = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_IMMERSIVE
                or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
