package com.ixrovel.fisherprice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Starts the app the way Android does under Robolectric: the Application from the manifest (the
 * runner creates it), then the launcher intent; follows the screens it opens.
 */
object AppStart {

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Lets the main looper and the app's background work run until the app starts another
     * activity, or [timeout] passes; the started intent, or null.
     */
    fun nextStartedActivity(timeout: Duration = Duration.ofSeconds(30)): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Lets the main looper and the app's background work run until [done] holds, or [timeout]
     * passes; whether it held.
     */
    fun runUntil(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (System.nanoTime() >= end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /** The device's network reports internet access (Robolectric's default networks have none). */
    fun internetAccess() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * What the device does when it has a network: tells the app's default-network callbacks.
     */
    fun networkAvailable() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
        }
    }

    /**
     * A parent and child registered on the stand-in through the started app's OnboardingModel (what
     * the registration screens save), signed in; the parent's e-mail.
     */
    fun registerAccount(
        childBirthday: Date = monthsAgo(36),
        email: String = "parent-${System.nanoTime()}@example.com",
        password: String = PASSWORD
    ): String = onMain {
        val model = GlobalContext.get().koin.get<OnboardingModel>()
        model.getSavedRegistrationData()
        model.validateParentName("Ada")
        model.validateEmail(email)
        model.validatePassword(password)
        model.validatePasswordMatch(password)
        check(model.saveParent().didSave)
        model.validateChildName("Kim")
        model.validateBirthday(childBirthday)
        check(model.saveChild() && model.register())
        email
    }

    /**
     * Runs [block] on the main thread as the screens do, while the main looper goes on: the Play
     * services tasks it awaits answer through it. Its result.
     */
    fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async(block = block)
        check(runUntil(Duration.ofSeconds(60)) { result.isCompleted }) { "did not end" }
        return runBlocking { result.await() }
    }

    /** A registered user's start: the launcher, then the screen it opens (HomeActivity). */
    fun startSignedIn(childBirthday: Date = monthsAgo(36)): ActivityController<Activity> {
        registerAccount(childBirthday)
        open(launcherIntent())
        networkAvailable()
        return open(nextStartedActivity()!!)
    }

    fun monthsAgo(months: Int): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time

    const val PASSWORD = "Secret2019"

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}

/**
 * Runs each test with the stand-in servers on this machine, started before the app, and after it stops them and clears
 * what the app keeps for its whole process (Koin, the analytics singleton, the sign-in session, the user-services
 * database), so the next test's Application can start again.
 */
class StandIns : org.junit.rules.ExternalResource() {
    val appSync = com.ixrovel.userservices.standin.AppSyncStandInServer()
    val collector = com.ixrovel.stubs.collector.AnalyticsCollector()
    var cms: com.ixrovel.stubs.cms.CmsStandInServer? = null

    override fun before() {
        appSync.start(com.ixrovel.userservices.standin.AppSyncStandInServer.DEFAULT_PORT)
        cms = com.ixrovel.stubs.cms.CmsStandInServer.start()
        collector.start(com.ixrovel.stubs.collector.AnalyticsCollector.DEFAULT_PORT)
        // the device's trust store holds the collector's certificate
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(collector.clientSslContext().socketFactory)
        // The Application starts now (robolectric.properties: lazyApplication), with the servers up.
        org.robolectric.RuntimeEnvironment.getApplication()
    }

    override fun after() {
        appSync.stop()
        cms?.stop()
        collector.stop()
        com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool.closeSession()
        org.koin.core.context.stopKoin()
        com.ixrovel.analytics.AnalyticsTestHelpers.resetSegment()
        // the user-services database is one per process and its DAOs keep it: the next test's app finds it empty
        (Class.forName("com.ixrovel.userservices.core.gateway.infrastructure.database.UserServicesDatabase")
            .getDeclaredField("DATABASE").apply { isAccessible = true }.get(null) as androidx.room.RoomDatabase?)
            ?.let { database -> kotlin.concurrent.thread { database.clearAllTables() }.join() }
    }
}
