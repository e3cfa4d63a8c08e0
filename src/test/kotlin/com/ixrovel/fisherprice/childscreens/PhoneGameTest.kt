package com.ixrovel.fisherprice.childscreens

import android.widget.ImageView
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.childscreens.ChildMode.gameButton
import com.ixrovel.fisherprice.childscreens.ChildMode.idleUntil
import com.ixrovel.fisherprice.childscreens.ChildMode.tap
import com.ixrovel.fisherprice.ui.phonegame.characterhead.CharacterHeadActivity
import com.ixrovel.fisherprice.ui.views.PhoneKeyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneGameTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun keyPressPlaysItsDigitThenTheCallPlaysThroughAndCloses() {
        val childHome = ChildMode.openChildHome(AppStart.monthsAgo(12))
        tap(gameButton(childHome, "Phone"))
        val keypad = AppStart.open(ChildMode.nextStarted()).get()
        val heard = hearSounds()

        // the ten keys come from assets/phone_keypad_items.json
        val key7 = keypad.findViewById<PhoneKeyView>(R.id.key7)!!
        idleUntil { key7.phoneKeyResources != null }
        key7.performClick()
        // every key is locked until the call has opened
        assertFalse(keypad.findViewById<PhoneKeyView>(R.id.key1)!!.isEnabled)
        idleUntil { heard.size == 2 }
        assertEquals(listOf(rawSound(R.raw.phone_digit_7), ENDED), heard)

        val call = ChildMode.nextStarted()
        assertEquals(CharacterHeadActivity::class.java.name, call.component!!.className)
        val callScreen = AppStart.open(call)
        val head = callScreen.get()
        assertNotNull(head.findViewById<ImageView>(R.id.backgroundImage)!!.drawable)
        // the screen turned off and on as the call opens: the call starts again, once
        callScreen.pause().resume()
        // a UI sound while the intro plays takes no turn from the call
        idleUntil { heard.size == 3 }
        GlobalContext.get().koin.get<AudioPlayer>().playUiSound(head, SoundEffect.CLOSE_BUTTON)
        // intro, the character's voice and the call's end play in turn, then the call closes by itself
        idleUntil { head.isFinishing }
        assertEquals(
            listOf(R.raw.fp_phone_call_intro, R.raw.phone_character_voice, R.raw.fp_phone_call_end)
                .flatMap { listOf(rawSound(it), ENDED) },
            heard.drop(2)
        )
        assertTrue(head.isFinishing)
    }
}
