package com.ixrovel.fisherprice.ui.childgate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.onboarding.OnboardingTestApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTestApp::class)
class ChildGateActivityTest {

    private fun open(): ChildGateActivity {
        // The way ChildHomeActivity asks for it: startActivityForResult(Intent(this, ChildGateActivity), 696)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildGateActivity::class.java)
        val activity = Robolectric.buildActivity(ChildGateActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun ChildGateActivity.codeInWords(): List<Int> {
        val words = resources.getStringArray(R.array.gate_numbers).toList()
        return findViewById<TextView>(R.id.gateValidationDigits)!!.text.split(", ").map { words.indexOf(it) }
    }

    private fun ChildGateActivity.enter(code: List<Int>) {
        listOf(R.id.gateInput1, R.id.gateInput2, R.id.gateInput3, R.id.gateInput4).zip(code)
            .forEach { (id, digit) -> findViewById<EditText>(id)!!.setText(digit.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wrongCodeShowsTheErrorAndANewCodeThenTheRightCodeOpensTheGate() {
        val activity = open()
        assertEquals(activity.getString(R.string.enter_code), activity.findViewById<TextView>(R.id.headerTitle)!!.text)
        val first = activity.codeInWords()
        assertEquals(4, first.size)
        assertTrue(first.all { it in 0..9 })

        activity.enter(first.map { (it + 1) % 10 })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.gateErrorMessage)!!.visibility)
        assertFalse(activity.isFinishing)

        activity.enter(activity.codeInWords())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun gateClosesWithoutPassingWhenTheTimeRunsOut() {
        val activity = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600))
        assertTrue(activity.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
