package com.ixrovel.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.startAnalytics
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import com.ixrovel.fisherprice.ui.settings.SettingsAnalytics
import com.ixrovel.stubs.collector.AnalyticsCollector
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    private val collector = AnalyticsCollector()
    private lateinit var defaultSsl: SSLSocketFactory

    @Before
    fun setUp() {
        collector.start(AnalyticsCollector.DEFAULT_PORT)
        // Granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // The device's trust store holds the collector's certificate.
        defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(collector.clientSslContext().socketFactory)
    }

    @After
    fun tearDown() {
        AnalyticsTestHelpers.resetSegment()
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
        collector.stop()
    }

    @Test
    fun signedInUserAndOpenedScreenReachTheCollector() {
        val app = RuntimeEnvironment.getApplication()
        app.startAnalytics()
        // What a successful sign-in reports (LogInAnalytics.logInSuccessful).
        AnalyticsManager.setUserAttribute("userId", "parent-1")
        AnalyticsManager.setUserAttribute("childId", "child-1")
        AnalyticsManager.login("parent-1")
        // The settings screen opens, and its parent-profile entry is tapped.
        val settings = SettingsAnalytics()
        dispatch { settings.screenDisplayed() }
        dispatch {
            settings.menuOpened(
                SettingsUiEntry.SettingsMenuItem("Parent", null, SettingsUiEntry.Action.Screen(ScreenName.PARENT_PROFILE))
            )
        }

        AnalyticsTestHelpers.awaitUploads(app, collector) { c ->
            c.messages("identify").any { it.userId == "parent-1" } && c.messages("screen").isNotEmpty() &&
                c.messages("track").any { it.event == "settings_edit_profile_tapped" }
        }

        assertEquals(listOf("fisher-price-gp"), collector.settingsRequests.distinct())
        assertEquals(setOf("fisher-price-gp"), collector.messages.map { it.writeKey }.toSet())
        val identify = collector.messages("identify").last { it.userId == "parent-1" }
        assertEquals("child-1", identify.traits["childId"])
        val screen = collector.messages("screen").single()
        assertEquals("settings_menu", screen.name)
        assertEquals("settings_menu", screen.properties["screen_name"])
        assertEquals("fisher_price_app", screen.properties["app"])
        val tapped = collector.messages("track").single { it.event == "settings_edit_profile_tapped" }
        assertEquals("parent", tapped.properties["profile_type"])
        assertEquals("user preference", tapped.properties["analytics_category_name"])
        assertEquals("fisher_price_app", tapped.properties["app"])
        assertEquals("parent-1", tapped.userId)
    }
}

object AnalyticsTestHelpers {

    /** Flushes the Segment queue until [done] holds for what the collector received (20 s at most). */
    fun awaitUploads(app: Application, collector: AnalyticsCollector, done: (AnalyticsCollector) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(collector)) {
            check(System.currentTimeMillis() < end) { "collector got: ${collector.messages.map { it.body }}" }
            shadowOf(Looper.getMainLooper()).idle()
            Analytics.with(app).flush()
            Thread.sleep(200)
        }
    }

    /** Segment keeps one client per process; a test that starts analytics again needs it gone. */
    @Suppress("UNCHECKED_CAST")
    fun resetSegment() {
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        (singleton.get(null) as Analytics?)?.let { analytics ->
            singleton.set(null, null)
            analytics.shutdown()
        }
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<String>).clear()
    }
}
