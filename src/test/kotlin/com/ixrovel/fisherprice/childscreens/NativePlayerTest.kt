/*
 * Checks the native video player in two ways. Opened from the Colours game for a 12-month-old, it
 * prepares a two-page playlist, and a touch on the second carousel page plays that page with the
 * controls shown. Recreating the activity keeps that page. Opened directly with an item it cannot
 * play, it shows the error dialog, whose primary button closes the player.
 */
package com.ixrovel.fisherprice.childscreens

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.childscreens.ChildMode.gameButton
import com.ixrovel.fisherprice.childscreens.ChildMode.idleUntil
import com.ixrovel.fisherprice.childscreens.ChildMode.tap
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.nativeplayer.NativePlayer
import com.ixrovel.nativeplayer.domain.model.MediaItem
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.ui.NativePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NativePlayerTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun aManuscriptGameOpensThePlayerPreparedWithItsPages() {
        val childHome = ChildMode.openChildHome(AppStart.monthsAgo(12))
        tap(gameButton(childHome, "Colours"))
        val intent = ChildMode.nextStarted()
        assertEquals(NativePlayerActivity::class.java.name, intent.component!!.className)

        val controller = AppStart.open(intent)
        val player = controller.get() as NativePlayerActivity
        // The adapter's two items are waited for before the timeline is read, which must hold the
        // same two pages and start at the first.
        idleUntil { player.carouselAdapter.itemCount == 2 }
        assertEquals(2, player.exoPlayer!!.currentTimeline.windowCount)
        assertEquals(0, player.exoPlayer!!.currentWindowIndex)
        assertEquals("Red and blue", player.binding.playerView.findViewById<TextView>(R.id.exo_title)!!.text.toString())

        // the carousel shows both pages with the controls; a finger on the second plays it
        val carousel = player.binding.carousel
        idleUntil { carousel.childCount == 2 }
        assertEquals(2, carousel.childCount)
        val second = carousel.getChildAt(1)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp and land 10 px inside the second child's left edge,
            // so the carousel takes them as a tap on that page.
            carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, it, second.left + 10f, 10f, 0))
        }
        val controls = player.binding.playerView
        // All three must hold at once: the second window playing, the controller shown, and the
        // layout's motion state at nativePlayerCarouselShown.
        idleUntil { player.exoPlayer!!.currentWindowIndex == 1 && controls.isControllerVisible && player.binding.root.currentState == R.id.nativePlayerCarouselShown }
        assertEquals(1, player.exoPlayer!!.currentWindowIndex)
        assertEquals(true to R.id.nativePlayerCarouselShown, controls.isControllerVisible to player.binding.root.currentState)

        // turning the device keeps the page that plays
        val turned = controller.recreate().get() as NativePlayerActivity
        idleUntil { turned.exoPlayer?.currentTimeline?.windowCount == 2 }
        assertEquals(1, turned.exoPlayer!!.currentWindowIndex)
    }

    @Test
    fun anUnplayableItemEndsInTheErrorDialog() {
        // an HTML page is no video: the player cannot read it
        val request = NativePlayerRequest("Colours", listOf(MediaItem("asset:///public/index.html", "", "Red")))
        // A bare Activity hosts the call, so the request reaches NativePlayer.play without going
        // through the child home.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NativePlayer.play(host, request)
        val player = AppStart.open(ChildMode.nextStarted()).get()

        idleUntil { ShadowDialog.getLatestDialog() is FPAlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as FPAlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btnPrimary)!!.performClick()
        idleUntil { player.isFinishing }
        assertTrue(player.isFinishing)
    }
}
