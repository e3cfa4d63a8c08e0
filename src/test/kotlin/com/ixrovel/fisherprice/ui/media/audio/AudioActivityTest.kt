package com.ixrovel.fisherprice.ui.media.audio

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.ParentScreensTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ParentScreensTestApp::class)
class AudioActivityTest {

    @Test
    fun showsTheTitleAndTheServicePlaysTheRawSound() {
        val app = RuntimeEnvironment.getApplication()
        val intent = AudioActivity.getIntent(app, "Lullaby", R.drawable.thumb_loading, null, R.raw.lullaby, null)
        val activity = Robolectric.buildActivity(AudioActivity::class.java, intent).setup().get()
        assertEquals("Lullaby", activity.findViewById<TextView>(R.id.audioPlayerTitle)!!.text.toString())

        val serviceIntent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(AudioService::class.java, serviceIntent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        val player = (service.onBind(serviceIntent) as AudioService.AudioServiceBinder).getExoPlayerInstance()!!
        assertTrue(player.playWhenReady)
        assertEquals(
            RawResourceDataSource.buildRawResourceUri(R.raw.lullaby),
            player.currentMediaItem?.playbackProperties?.uri ?: Uri.EMPTY
        )
    }
}
