/*
 * Follows app links the way the device would. Each path becomes a VIEW intent, which is resolved
 * through the manifest's filters and opened. The activities the app then starts are collected and
 * taken by class. Child routes start both the parent home and a child home, and opening that child
 * home starts what the route names. A link with no route takes the normal start to the home
 * screen.
 */
package com.ixrovel.fisherprice.childscreens

import android.content.Intent
import android.net.Uri
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.explorergame.ExplorerGameActivity
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.ui.NativePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TaskStackStarts::class])
class DeepLinkTest {

    @get:Rule
    val standIns = StandIns()

    /** The link as the device hands it on: a VIEW intent resolved to the activity whose filter takes it. */
    private fun follow(path: String, followed: (started: (className: String) -> Intent) -> Unit) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/app$path"))
        // resolveActivity goes by the manifest's intent filters, so a link that no filter takes
        // gives null here and fails at the !!.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        // Starts left over from the previous link are dropped, so each follow sees only its own.
        seen.clear()
        val landing = AppStart.open(link.setClassName(target.packageName, target.name))
        AppStart.networkAvailable()
        followed { className -> startedOf(className) }
        landing.pause().stop().destroy()
    }

    /** The activities the link has started and the test has not taken yet. */
    private val seen = mutableListOf<Intent>()

    /** Waits until the app has started an activity of [className]; its intent. */
    private fun startedOf(className: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun found() = seen.firstOrNull { it.component!!.className == className }
        AppStart.runUntil(Duration.ofSeconds(30)) {
            // generateSequence takes every start recorded so far and ends at the first null, so
            // starts that come in any order are kept until a caller asks for them.
            seen += generateSequence { app.nextStartedActivity }
            found() != null
        }
        val started = found() ?: error("$className was not started; started: ${seen.map { it.component }}")
        // Removing the taken intent means a later call for the same class waits for a new start
        // and does not match this one again.
        seen.remove(started)
        return started
    }

    /** The child home the link names, started over the parent home. */
    private fun childHomeOver(started: (String) -> Intent): Intent {
        val childHome = started(ChildHomeActivity::class.java.name)
        // Both lookups search everything collected, so the child home and the parent home may
        // start in either order.
        started(HomeActivity::class.java.name)
        return childHome
    }

    @Test
    fun childRoutesOpenTheChildHomeAndWhatItPlays() {
        AppStart.registerAccount(AppStart.monthsAgo(12))
        AppStart.internetAccess()
        follow("/childHome") { started -> childHomeOver(started) }
        follow("/phoneGame") { started ->
            AppStart.open(childHomeOver(started))
            started(ChildHomeTest.PHONE_KEYPAD)
        }
        follow("/hmpam-101") { started ->
            AppStart.open(childHomeOver(started))
            val player = started(NativePlayerActivity::class.java.name)
            // This route's request starts at index 0, while the next route's request starts at
            // index 1 of its two items.
            assertEquals(0, player.getParcelableExtra<NativePlayerRequest>("EXTRA_REQUEST")!!.startingWindowIndex)
        }
        follow("/hmpvm-101idx1") { started ->
            AppStart.open(childHomeOver(started))
            val request = started(NativePlayerActivity::class.java.name).getParcelableExtra<NativePlayerRequest>("EXTRA_REQUEST")!!
            assertEquals(listOf("Red and blue", "Yellow"), request.mediaItems.map { it.title })
            assertEquals(1, request.startingWindowIndex)
        }
    }

    @Test
    fun explorerRouteOpensTheGameAndALinkWithNoRouteTakesTheNormalStart() {
        AppStart.registerAccount(AppStart.monthsAgo(36))
        AppStart.internetAccess()
        follow("/explorerGame") { started ->
            AppStart.open(childHomeOver(started))
            started(ExplorerGameActivity::class.java.name)
        }
        follow("") { started ->
            started(HomeActivity::class.java.name)
            // The starts still held in seen were not taken by the home lookup, so none of them may
            // be a child home.
            assertFalse(seen.any { it.component!!.className == ChildHomeActivity::class.java.name })
        }
    }
}
