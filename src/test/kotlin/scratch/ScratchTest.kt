package scratch

import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @get:Rule
    val standIns = StandIns()

    @Test
    fun play() {
        ShadowLog.stream = System.out
        val p = org.koin.core.context.GlobalContext.get().koin.get<com.ixrovel.audioplayer.AudioPlayer>() as com.ixrovel.audioplayer.ExoAudioPlayer
        var done: Boolean? = null
        p.start(R.raw.phone_digit_7, false) { done = it }
        AppStart.runUntil(java.time.Duration.ofSeconds(5)) { done != null }
        println("SCRATCH main: done=$done state=${p.player.playbackState} err=${p.player.playerError} pos=${p.player.currentPosition} dur=${p.player.duration}")
        done = null
        p.playUiSound(R.raw.close_button) { done = it }
        AppStart.runUntil(java.time.Duration.ofSeconds(5)) { done != null }
        println("SCRATCH ui: done=$done")
    }
}
