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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TaskStackStarts::class])
class DeepLinkTest {

    @get:Rule
    val standIns = StandIns()

    /** The link as the device hands it on: a VIEW intent resolved to the activity whose filter takes it. */
    private fun follow(path: String, followed: (started: () -> Intent) -> Unit) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/app$path"))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        val landing = AppStart.open(link.setClassName(target.packageName, target.name))
        AppStart.networkAvailable()
        followed { ChildMode.nextStarted() }
        landing.pause().stop().destroy()
    }

    /** The child home the link names, started over the parent home. */
    private fun childHomeOver(started: () -> Intent): Intent {
        val childHome = started()
        assertEquals(ChildHomeActivity::class.java.name, childHome.component!!.className)
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        return childHome
    }

    @Test
    fun childRoutesOpenTheChildHomeAndWhatItPlays() {
        AppStart.registerAccount(AppStart.monthsAgo(12))
        AppStart.internetAccess()
        follow("/childHome") { started -> childHomeOver(started) }
        follow("/phoneGame") { started ->
            AppStart.open(childHomeOver(started))
            assertEquals(ChildHomeTest.PHONE_KEYPAD, started().component!!.className)
        }
        follow("/hmpam-101") { started ->
            AppStart.open(childHomeOver(started))
            val player = started()
            assertEquals(NativePlayerActivity::class.java.name, player.component!!.className)
            assertEquals(0, player.getParcelableExtra<NativePlayerRequest>("EXTRA_REQUEST")!!.startingWindowIndex)
        }
        follow("/hmpvm-101idx1") { started ->
            AppStart.open(childHomeOver(started))
            val request = started().getParcelableExtra<NativePlayerRequest>("EXTRA_REQUEST")!!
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
            assertEquals(ExplorerGameActivity::class.java.name, started().component!!.className)
        }
        follow("") { started ->
            assertEquals(HomeActivity::class.java.name, started().component!!.className)
        }
    }
}
