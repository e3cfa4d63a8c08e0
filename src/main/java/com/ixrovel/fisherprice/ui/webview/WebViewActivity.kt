/*
 * Shows one web page, whose URL comes from the launching intent, in a WebView with JavaScript, DOM
 * storage and database storage turned on. Callers build that intent with getIntent, which stores
 * the URL under EXTRA_URL, and onCreate reads it back and loads it. FPWebViewClient hands links
 * with either listed prefix to an outside ACTION_VIEW handler and lets the WebView load all
 * others.
 */
package com.ixrovel.fisherprice.ui.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.views.isTablet

import io.embrace.android.embracesdk.WebViewClientSwazzledHooks

class WebViewActivity: AppCompatActivity(R.layout.activity_webview) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only devices where isTablet() is false are locked to portrait.
        if(!this.isTablet()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val intent = intent
        val url = intent?.getStringExtra(EXTRA_URL)

        with(findViewById<WebView>(R.id.webview)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            webViewClient = FPWebViewClient()
            // With no URL extra, url is null and nothing is loaded, so the page stays blank.
            url?.let { loadUrl(url) }
        }
    }

    class FPWebViewClient: WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Need to open link in external browser
            if ((url?.startsWith("https://deeplink.example") == true) || (url?.startsWith("https://urlgeni.us") == true)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view?.context?.startActivity(intent)
                // Returning true stops the WebView from loading this URL itself. If view or its
                // context is null, the link is still consumed and nothing opens.
                return true
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon)
            super.onPageStarted(view, url, favicon)
        }

    }

    companion object {
        const val EXTRA_URL = "url"

        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
