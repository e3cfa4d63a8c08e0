package com.ixrovel.fisherprice.childscreens

import android.os.Looper
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.hmp.HmpActivity
import com.ixrovel.homerlearning.jsbridge.views.BridgeWebView
import com.ixrovel.homerlearning.jsbridge.webserver.AnHmpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HmpPlayerTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun pageIsServedStartedAndItsExitClosesThePlayerAndReachesAnalytics() {
        // the child taps the Shapes game, a manuscript whose pages have no video: the child home opens the HMP player
        val childHome = ChildMode.openChildHome(AppStart.monthsAgo(12))
        val events = recordAnalytics()
        ChildMode.tap(ChildMode.gameButton(childHome, "Shapes"))
        val intent = ChildMode.nextStarted()
        assertEquals(HmpActivity::class.java.name, intent.component!!.className)
        val controller = AppStart.open(intent)
        val activity = controller.get() as HmpActivity
        val bridgeView = activity.findViewById<BridgeWebView>(R.id.hmpView)!!
        val web = shadowOf(bridgeView.webView)

        // the local server serves the page from assets/public
        assertEquals(AnHmpServer.LOCAL_HOST_URL, web.lastLoadedUrl)
        val connection = URL(AnHmpServer.LOCAL_HOST_URL).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("window.jsBridge"))

        // page loaded: the configuration goes to the page
        bridgeView.webView.webViewClient.onPageFinished(bridgeView.webView, AnHmpServer.LOCAL_HOST_URL)
        shadowOf(Looper.getMainLooper()).idle()
        val config = JSONObject(web.lastEvaluatedJavascript.removePrefix("window.jsBridge.init(").removeSuffix(")"))
        assertEquals(0, config.getInt("forceStartPageIdx"))
        assertEquals("l-3", config.getJSONObject("content").getJSONObject("lesson").getString("id"))

        // the page speaks through its JavaScript interface, as the web player does
        val page = web.getJavascriptInterface(BridgeWebView.JAVASCRIPT_INTERFACE) as BridgeWebView.BridgeJavascriptInterface
        // a log of a level the bridge does not name is taken as unknown
        page.postEvent("""{"eventType":"log","result":{"reportType":"debug","message":"ready"}}""")
        page.postEvent("""{"eventType":"contentReady","result":{"pageCount":2}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.jsBridge.run()", web.lastEvaluatedJavascript)

        // back asks the page to exit; its exit result closes the player and reaches analytics
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.jsBridge.exit()", web.lastEvaluatedJavascript)
        page.postEvent("""{"eventType":"exit","result":{"lesson_closed":{"lesson_title":"Shapes","completed":true,"duration":12,"exit_method":"exit button"}}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val closed = events.filterIsInstance<ContentClosed>().single().attributes!!
        assertEquals("exit_button", closed["exit_method"])
        assertEquals(true, closed["is_complete"])
        controller.pause().stop().destroy()
    }
}
