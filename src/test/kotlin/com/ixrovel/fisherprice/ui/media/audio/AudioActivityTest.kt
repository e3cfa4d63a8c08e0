package com.ixrovel.fisherprice.ui.media.audio

import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.home.ParentScreens.settle
import com.ixrovel.fisherprice.ui.home.ParentScreens.started
import com.ixrovel.fisherprice.ui.home.ParentScreens.tapItem
import com.ixrovel.fisherprice.ui.home.ParentScreens.waitFor
import org.junit.Assert.assertEquals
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
    fun sleepAudioFromTheCarouselShowsItsTitleAndTheServicePlaysItsCmsFile() {
        val home = AppStart.startSignedIn().get()
        waitFor { AppStart.visibleTexts(home).contains("Rain") }
        tapItem(home.findViewById(R.id.recyclerAudio)!!, "Rain")
        val activity = AppStart.open(started()).get()
        assertEquals("Rain", activity.findViewById<TextView>(R.id.audioPlayerTitle)!!.text.toString())

        val serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(AudioService::class.java, serviceIntent).create().startCommand(0, 1).get()
        settle(500)
        val player = (service.onBind(serviceIntent) as AudioService.AudioServiceBinder).getExoPlayerInstance()!!
        assertTrue(player.playWhenReady)
        assertEquals("http://127.0.0.1:18093/assets/rain-audio.mp3", player.currentMediaItem?.playbackProperties?.uri.toString())
    }
}
