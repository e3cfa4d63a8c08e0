/*
 * Checks the path from the signed-in home's audio carousel to playback. Tapping a row starts the
 * player activity, which asks for the audio service to be started and bound. Robolectric only
 * records that request, so the test builds the service itself from the recorded intent. It then
 * hands the service's binder to the activity's recorded binding, so the activity's pause and play
 * views act on the player the service owns.
 */
package com.ixrovel.fisherprice.ui.media.audio

import android.content.ComponentName
import android.view.View
import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.home.ParentScreens.started
import com.ixrovel.fisherprice.ui.home.ParentScreens.tapItem
import com.ixrovel.fisherprice.ui.home.ParentScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun sleepAudioFromTheCarouselShowsItsTitleAndTheServicePlaysItsCmsFileWhichPauseAndPlayControl() {
        val home = AppStart.startSignedIn().get()
        // The carousel fills from background loading. If "Rain" never appears within the wait,
        // tapItem fails with "not shown".
        waitFor { AppStart.visibleTexts(home).contains("Rain") }
        tapItem(home.findViewById(R.id.recyclerAudio)!!, "Rain")
        val activity = AppStart.open(started()).get()
        assertEquals("Rain", activity.findViewById<TextView>(R.id.audioPlayerTitle)!!.text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Reading the next started service consumes it. It must be the intent the player activity
        // sent.
        val serviceIntent = app.nextStartedService
        // The service is created first and then given a start command with flags 0 and start id 1,
        // as the system would do.
        val service = Robolectric.buildService(AudioService::class.java, serviceIntent).create().startCommand(0, 1).get()
        val binder = service.onBind(serviceIntent) as AudioService.AudioServiceBinder
        val player = binder.getExoPlayerInstance()!!
        assertEquals("http://127.0.0.1:18093/assets/rain-audio.wav", player.currentMediaItem?.playbackProperties?.uri.toString())
        // the player loads the stand-in's file (its half second) and plays it
        waitFor { player.isPlaying }
        assertTrue(player.isPlaying)
        assertEquals(500L, player.duration)

        // the system connects the activity's binding to the service: its controls act on the service's player
        app.boundServiceConnections.single().onServiceConnected(ComponentName(activity, AudioService::class.java), binder)
        activity.findViewById<View>(R.id.exo_pause)!!.performClick()
        // Pause has to clear both playWhenReady and isPlaying, and play has to set both.
        assertFalse(player.playWhenReady || player.isPlaying)
        activity.findViewById<View>(R.id.exo_play)!!.performClick()
        assertTrue(player.playWhenReady && player.isPlaying)
    }
}
