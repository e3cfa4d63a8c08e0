/*
 * Opens the child gate from the settings row "Visit our website" and answers it in several ways.
 * The code that the gate asks for is read from its prompt, where each digit is shown as a word
 * from R.array.gate_numbers. That code is then typed into the four inputs. Passing returns the
 * gate's result to settings, which then starts the web screen. Three wrong codes, or letting the
 * time run out, close the gate without RESULT_OK.
 */
package com.ixrovel.fisherprice.ui.childgate

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.onboarding.Screens.idle
import com.ixrovel.fisherprice.ui.onboarding.Screens.nextScreen
import com.ixrovel.fisherprice.ui.onboarding.Screens.startInSettings
import com.ixrovel.fisherprice.ui.onboarding.Screens.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The child gate where settings asks for it (an age-gated item). */
@RunWith(RobolectricTestRunner::class)
class ChildGateActivityTest {

    @get:Rule
    val standIns = StandIns()

    /**
     * The 100 ms idle lets the gate finish showing its prompt before it is read.
     */
    private fun Activity.openGate(): Activity {
        tapRow(R.id.recyclerMenu, "Visit our website")
        return AppStart.open(nextScreen()).get().also { idle(100) }
    }

    /**
     * Splits the prompt on ", " and maps each word to its index in the gate_numbers array. A
     * word's position is its digit, so the word at index 4 reads as 4; a word not in the array
     * gives -1.
     */
    private fun Activity.codeInWords(): List<Int> {
        val words = resources.getStringArray(R.array.gate_numbers).toList()
        return findViewById<TextView>(R.id.gateValidationDigits)!!.text.split(", ").map { words.indexOf(it) }
    }

    /**
     * zip pairs the four inputs with the digits in order, so only the first four digits are typed.
     * The idle gives the gate time to check the entry.
     */
    private fun Activity.enter(code: List<Int>) {
        listOf(R.id.gateInput1, R.id.gateInput2, R.id.gateInput3, R.id.gateInput4).zip(code)
            .forEach { (id, digit) -> findViewById<EditText>(id)!!.setText(digit.toString()) }
        idle(100)
    }

    /**
     * Adds one to each digit modulo 10, so 9 becomes 0 and 3 becomes 4. Every digit then differs
     * from the right one, and the entry can never pass.
     */
    private fun Activity.wrong() = codeInWords().map { (it + 1) % 10 }

    @Test
    fun aWrongCodeShowsTheErrorAndTheRightOneOpensTheItem() {
        AppStart.registerAccount()
        val settings = startInSettings()
        val gate = settings.openGate()
        assertEquals(gate.getString(R.string.enter_code), gate.findViewById<TextView>(R.id.headerTitle)!!.text)
        gate.enter(gate.wrong())
        assertEquals(View.VISIBLE, gate.findViewById<View>(R.id.gateErrorMessage)!!.visibility)
        assertFalse(gate.isFinishing)

        gate.enter(gate.codeInWords())
        assertTrue(gate.isFinishing)
        // The gate's result code and intent are handed back to settings by hand, which then starts
        // the web screen with the URL.
        shadowOf(settings).receiveResult(gate.intent, shadowOf(gate).resultCode, shadowOf(gate).resultIntent)
        idle()
        assertEquals("https://learning-app.example", nextScreen().getStringExtra("url"))
    }

    @Test
    fun theGateClosesWithoutPassingAfterThreeWrongCodesOrWhenTheTimeRunsOut() {
        AppStart.registerAccount()
        val settings = startInSettings()
        val gate = settings.openGate()
        // Each wrong entry counts; after the third the gate finishes by itself.
        repeat(3) { gate.enter(gate.wrong()) }
        assertTrue(gate.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)

        val idleGate = settings.openGate()
        // Idling 4600 ms with no input lets the gate's time limit run out, and the gate then
        // closes without passing.
        idle(4600)
        assertTrue(idleGate.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(idleGate).resultCode)
    }
}
