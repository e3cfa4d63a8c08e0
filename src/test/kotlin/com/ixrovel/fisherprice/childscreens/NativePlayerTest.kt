package com.ixrovel.fisherprice.childscreens

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.nativeplayer.NativePlayer
import com.ixrovel.nativeplayer.domain.model.MediaItem
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.ui.NativePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ChildScreensTestApp::class)
class NativePlayerTest {

    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            // advancing the clock lets the player's own thread run its timed work
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun playerIsPreparedWithTheRequestAndAnUnplayableItemEndsInTheErrorDialog() {
        val app = RuntimeEnvironment.getApplication() as ChildScreensTestApp
        // an HTML page is no video: the player cannot read it
        val request = NativePlayerRequest(
            "Colors",
            listOf(
                MediaItem("asset:///public/index.html", "", "Red"),
                MediaItem("asset:///public/index.html", "", "Blue")
            ),
            startingWindowIndex = 1
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NativePlayer.play(host, request)
        val intent = shadowOf(host).nextStartedActivity

        val player = Robolectric.buildActivity(NativePlayerActivity::class.java, intent).setup().get()
        idleUntil { player.carouselAdapter.itemCount == 2 }
        assertEquals(2, player.carouselAdapter.itemCount)
        assertEquals(2, player.exoPlayer!!.currentTimeline.windowCount)
        assertEquals(1, player.exoPlayer!!.currentWindowIndex)
        assertEquals("Blue", player.binding.playerView.findViewById<TextView>(R.id.exo_title)!!.text.toString())

        idleUntil { ShadowDialog.getLatestDialog() is FPAlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as FPAlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(app.audioPlayer.played.contains(R.raw.child_error_voice))
        dialog.findViewById<TextView>(R.id.btnPrimary)!!.performClick()
        idleUntil { player.isFinishing }
        assertTrue(player.isFinishing)
    }
}
