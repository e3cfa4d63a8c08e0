package com.ixrovel.fisherprice.ui.webview

import android.webkit.WebView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.ParentScreensTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ParentScreensTestApp::class)
class WebViewActivityTest {

    @Test
    fun loadsTheSettingsHtmlAssetItIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        val url = app.getString(R.string.assets_folder_html_file, "privacy_policy.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.getIntent(app, url)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)!!
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)
    }
}
