package com.ixrovel.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import com.ixrovel.analytics.metarouter.MetarouterEndpoint
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.startAnalytics
import com.ixrovel.fisherprice.di.userServicesModule
import com.ixrovel.fisherprice.ui.onboarding.login.LogInAnalytics
import com.ixrovel.fisherprice.ui.settings.SettingsAnalytics
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.usecase.CreateAccount
import com.ixrovel.userservices.core.usecase.LogIn
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainParent
import com.ixrovel.userservices.standin.AppSyncStandInServer
import com.ixrovel.stubs.collector.AnalyticsCollector
import com.segment.analytics.Analytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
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
    private var appSync: AppSyncStandInServer? = null
    private val defaultSsl: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun setUp() {
        // Other test classes in this JVM may have left Koin started or a recording endpoint in place.
        stopKoin()
        AnalyticsManager.endpoint = MetarouterEndpoint
        collector.start(AnalyticsCollector.DEFAULT_PORT)
        // Another test class may have left its stand-in serving the port; that one serves as well.
        appSync = runCatching { AppSyncStandInServer().apply { start(AppSyncStandInServer.DEFAULT_PORT) } }.getOrNull()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(userServicesModule)
        }
        // Granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // The device's trust store holds the collector's certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(collector.clientSslContext().socketFactory)
    }

    @After
    fun tearDown() {
        AnalyticsTestHelpers.resetSegment()
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
        collector.stop()
        stopKoin()
        appSync?.stop()
    }

    @Test
    fun signedInUserAndOpenedScreenReachTheCollector() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        app.startAnalytics()
        // A parent with a child signs in, and the log-in screen reports it.
        val email = "analytics-${System.nanoTime()}@example.com"
        val account = ParentData.Create(email, "Secret2019", name = "Ada", children = listOf(ChildData.Create(name = "Kim")))
        assertEquals(Either.content(Unit), get<CreateAccount>()(account))
        assertEquals(Either.content(Unit), get<LogIn>()(email, "Secret2019"))
        val signedIn = LogInAnalytics(get(), get(), AnalyticsManager).logInSuccessful()
        dispatch { signedIn }
        // The settings screen opens.
        dispatch { SettingsAnalytics().screenDisplayed() }

        val parentId = get<ObtainParent>()().id
        val childId = get<ObtainChild>()()!!.id.value
        AnalyticsTestHelpers.awaitUploads(app, collector) { c ->
            c.messages("identify").any { it.userId == parentId } && c.messages("screen").isNotEmpty() &&
                c.messages("track").any { it.event == "sign_in_succeeded" }
        }

        assertEquals(listOf("fisher-price-gp"), collector.settingsRequests.distinct())
        assertEquals(setOf("fisher-price-gp"), collector.messages.map { it.writeKey }.toSet())
        val identify = collector.messages("identify").last { it.userId == parentId }
        assertEquals(mapOf("userId" to parentId, "childId" to childId), identify.traits.filterKeys { it in setOf("userId", "childId") })
        val screen = collector.messages("screen").single()
        assertEquals("settings_menu", screen.name)
        assertEquals(mapOf("screen_name" to "settings_menu", "app" to "fisher_price_app"), screen.properties)
        val state = collector.messages("track").single { it.event == "sign_in_succeeded" }
        val attributes = mapOf("is_facebook_user" to false, "is_auto_login" to false, "app" to "fisher_price_app")
        assertEquals(attributes + ("analytics_category_name" to "navigation"), state.properties)
        assertEquals(parentId, state.userId)
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()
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
