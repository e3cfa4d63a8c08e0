package com.ixrovel.fisherprice.childscreens

import android.os.Looper
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.ui.hmp.HmpActivity
import com.ixrovel.homerlearning.jsbridge.views.BridgeWebView
import com.ixrovel.homerlearning.jsbridge.webserver.AnHmpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = ChildScreensTestApp::class)
class HmpPlayerTest {

    private val manuscript =
        """{"lesson":{"id":"L1","contentRef":[{"id":"c1","title":"Colors","pages":["p1","p2"]}]},"assets":[],"pages":{"p1":{"title":"Red"},"p2":{"title":"Blue"}}}"""

    @Test
    fun pageIsServedConfiguredStartedAndItsExitClosesThePlayer() {
        val app = RuntimeEnvironment.getApplication() as ChildScreensTestApp
        val controller = Robolectric.buildActivity(HmpActivity::class.java, HmpActivity.getIntent(app, manuscript, 1)).setup()
        val activity = controller.get()
        val bridgeView = activity.findViewById<BridgeWebView>(R.id.hmpView)!!
        val web = shadowOf(bridgeView.webView)

        // the local server serves the stand-in page from assets/public
        assertEquals(AnHmpServer.LOCAL_HOST_URL, web.lastLoadedUrl)
        val connection = URL(AnHmpServer.LOCAL_HOST_URL).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("window.jsBridge"))

        // page loaded: the configuration goes to the page
        bridgeView.webView.webViewClient.onPageFinished(bridgeView.webView, AnHmpServer.LOCAL_HOST_URL)
        shadowOf(Looper.getMainLooper()).idle()
        val init = web.lastEvaluatedJavascript
        assertTrue(init.startsWith("window.jsBridge.init("))
        val config = JSONObject(init.removePrefix("window.jsBridge.init(").removeSuffix(")"))
        assertEquals(1, config.getInt("forceStartPageIdx"))
        assertEquals("2", config.getString("dpr"))
        assertEquals("L1", config.getJSONObject("content").getJSONObject("lesson").getString("id"))

        // the page speaks through its JavaScript interface, as the web player does
        val page = web.getJavascriptInterface(BridgeWebView.JAVASCRIPT_INTERFACE) as BridgeWebView.BridgeJavascriptInterface
        page.postEvent("""{"eventType":"contentReady","result":{"pageCount":2}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.jsBridge.run()", web.lastEvaluatedJavascript)

        // back asks the page to exit; its exit result closes the player and reaches analytics
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.jsBridge.exit()", web.lastEvaluatedJavascript)
        page.postEvent("""{"eventType":"exit","result":{"lesson_closed":{"lesson_title":"Colors","completed":true,"duration":12,"exit_method":"exit button"}}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(app.events.any { it is ContentOpened })
        val closed = app.events.filterIsInstance<ContentClosed>().single().attributes
        assertEquals("exit_button", closed["exit_method"])
        assertEquals(true, closed["is_complete"])
        controller.pause().stop().destroy()
    }
}
