package com.ixrovel.fisherprice.ui.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.onboarding.login.ForgotPasswordFragment
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTestApp::class)
class ForgotPasswordFragmentTest {

    @Test
    fun emptyEmailShowsItsErrorAndAValidOneEnablesSend() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ForgotPasswordFragment()).commitNow()
        val email = host.findViewById<BlueTextInput>(R.id.forgotEmail)!!
        val send = host.findViewById<TextView>(R.id.btnForgotSend)!!
        val looper = shadowOf(Looper.getMainLooper())

        email.text = "a"
        email.text = ""
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(host.getString(R.string.validation_error_name_empty), email.findViewById<TextView>(R.id.errorMessage)!!.text)
        assertFalse(send.isEnabled)

        email.text = "ann@example.com"
        looper.idleFor(Duration.ofMillis(600))
        assertEquals("", email.findViewById<TextView>(R.id.errorMessage)!!.text.toString())
        assertTrue(send.isEnabled)
    }
}
