/*
 * Runs the page-load lifecycle of a WebView inside a BridgeWebView and serves local files to it.
 * mLastLoadFailed is cleared when each page starts, set by a main-frame error, and read when the
 * page finishes. Only a load without such an error tells the parent BridgeWebView to finish
 * initialization. Requests with the file scheme are answered by streaming the file from disk,
 * using a MIME type looked up by extension in AnNanoHTTPD's table.
 */
package com.ixrovel.homerlearning.jsbridge.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.ixrovel.homerlearning.jsbridge.webserver.AnNanoHTTPD

import java.io.File
import java.io.FileInputStream
import java.util.Locale

open class BridgeWebViewClient(var context: Context, webView: WebView): WebViewClient() {

    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    var mVideoView: View? = null
    var mWebView: View = webView
    var mLastLoadFailed: Boolean = false
    companion object {
        val FULLSCREEN_LAYOUT_PARAMS = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        val FULLSCREEN_SYSTEM_UI_VISIBILITY = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (!mLastLoadFailed) {
            // The WebView's parent must be a BridgeWebView. A null view or any other parent makes
            // this cast throw.
            val ct = view?.parent as BridgeWebView;
            ct.finalizeInitialization();
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        super.onPageStarted(view, url, favicon)
        mLastLoadFailed = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame errors count, so a failed subresource such as an image still lets
        // initialization run.
        if (request?.isForMainFrame == true) {
            mLastLoadFailed = true
        }
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request?.url?.scheme == "file") {
            // Returning true cancels the navigation, so a file URL can't replace the current page
            // by navigation.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request != null && request.url.scheme == "file") {
            val u = request.url.toString()
            var mimeType = u.lastIndexOf('.').takeIf { it >= 0 }?.let {
                // substring to end
                u.substring(it + 1)
            }?.lowercase(Locale.getDefault())?.let { AnNanoHTTPD.theMimeTypes[it] }

            // No dot, or no table entry, falls back to the default binary type.
            mimeType = mimeType?: AnNanoHTTPD.MIME_DEFAULT_BINARY

            // The URL path is opened directly as a file, and a missing file makes FileInputStream
            // throw. The encoding is always reported as UTF-8.
            return WebResourceResponse(mimeType, Charsets.UTF_8.name(), request.url.path?.let { FileInputStream(File(it)) })
        }
        return super.shouldInterceptRequest(view, request)
    }


}
