package com.ixrovel.fisherprice.childscreens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources
import com.ixrovel.fisherprice.ui.phonegame.characterhead.CharacterHeadActivity
import com.ixrovel.fisherprice.ui.views.PhoneKeyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ChildScreensTestApp::class)
class PhoneGameTest {

    @Test
    fun keyPressPlaysItsDigitThenTheCallOpensWithTheCharacter() {
        val app = RuntimeEnvironment.getApplication() as ChildScreensTestApp
        @Suppress("UNCHECKED_CAST")
        val keypadClass = Class.forName("com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeypadActivity") as Class<Activity>
        val keypad = Robolectric.buildActivity(keypadClass, Intent(app, keypadClass)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the ten keys come from assets/phone_keypad_items.json
        val key7 = keypad.findViewById<PhoneKeyView>(R.id.key7)!!
        assertEquals("phone_digit_7", key7.phoneKeyResources?.digitImage)

        key7.performClick()
        assertEquals(listOf(R.raw.phone_digit_7), app.audioPlayer.played)
        // every key is locked until the call has opened
        assertTrue(!keypad.findViewById<PhoneKeyView>(R.id.key1)!!.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val call = shadowOf(keypad).nextStartedActivity
        assertEquals(CharacterHeadActivity::class.java.name, call.component?.className)
        @Suppress("DEPRECATION")
        val resources = call.getParcelableExtra<PhoneKeyResources>("resources")!!
        assertEquals("phone_digit_7", resources.keySound)

        // the call screen shows the background and plays intro, voice, then the exit sound
        app.audioPlayer.played.clear()
        val head = Robolectric.buildActivity(CharacterHeadActivity::class.java, call).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(head.findViewById<ImageView>(R.id.backgroundImage)!!.drawable)
        assertEquals(listOf(R.raw.fp_phone_call_intro, R.raw.phone_character_voice, R.raw.fp_phone_call_end), app.audioPlayer.played)
        assertNotNull(app.audioPlayer.amplitudeListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(head.isFinishing)
    }
}
