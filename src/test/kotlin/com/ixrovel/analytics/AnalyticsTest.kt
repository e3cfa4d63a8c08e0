package com.ixrovel.analytics

import android.app.Application
import android.os.Looper
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.stubs.collector.AnalyticsCollector
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainParent
import com.segment.analytics.Analytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf


@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun theSignedInStartReachesTheCollector() {
        AppStart.startSignedIn()
        val parentId = runBlocking { get<ObtainParent>()().id }
        // The !! fails the test if the signed-in start left no child.
        val childId = runBlocking { get<ObtainChild>()()!!.id.value }
        val collector = standIns.collector
        // Both conditions must hold in one snapshot; after 20 s the helper throws with the bodies
        // received.
        AnalyticsTestHelpers.awaitUploads(RuntimeEnvironment.getApplication(), collector) { c ->
            c.messages("identify").any { it.traits["childId"] == childId } && c.messages("screen").any { it.name == "main_menu" }
        }
        // distinct() allows settings to be fetched more than once, but only for this one key.
        assertEquals(listOf("fisher-price-gp"), collector.settingsRequests.distinct())
        assertEquals(setOf("fisher-price-gp"), collector.messages.map { it.writeKey }.toSet())
        val screens = collector.messages("screen").map { it.name to it.properties }
        assertEquals(listOf(
            "onboarding_splash" to mapOf("screen_name" to "onboarding_splash", "app" to "fisher_price_app"),
            "main_menu" to mapOf("app_mode" to "parent", "screen_name" to "main_menu", "app" to "fisher_price_app")
        ), screens)
        // Only the userId and childId traits of the newest identify are compared, so other traits
        // may vary.
        val identify = collector.messages("identify").last()
        assertEquals(mapOf("userId" to parentId, "childId" to childId), identify.traits.filterKeys { it in setOf("userId", "childId") })
        assertEquals(parentId, identify.userId)
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()
}

object AnalyticsTestHelpers {

    /** Flushes the Segment queue until [done] holds for what the collector received (20 s at most). */
    fun awaitUploads(app: Application, collector: AnalyticsCollector, done: (AnalyticsCollector) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(collector)) {
            check(System.currentTimeMillis() < end) { "collector got: ${collector.messages.map { it.body }}" }
            // Idling the main looper first lets queued events reach Segment before flush(), and
            // the sleep gives the upload time.
            shadowOf(Looper.getMainLooper()).idle()
            Analytics.with(app).flush()
            Thread.sleep(200)
        }
    }

    /** Segment keeps one client per process; a test that starts analytics again needs it gone. */
    @Suppress("UNCHECKED_CAST")
    fun resetSegment() {
        // Private fields are read by reflection; when no client exists, only INSTANCES is cleared.
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        (singleton.get(null) as Analytics?)?.let { analytics ->
            singleton.set(null, null)
            analytics.shutdown()
        }
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<String>).clear()
    }
}
