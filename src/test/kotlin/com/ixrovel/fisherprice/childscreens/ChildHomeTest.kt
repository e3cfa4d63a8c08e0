/*
 * Drives the child home reached from a registered parent's home. A 12-month-old sees Phone and
 * Colours but not Explorer, and the child-mode open reaches analytics. Closing goes through the
 * child gate, whose answer is read off the screen. The parent's recently played list reopens the
 * child home, which then starts the game by itself. Each step waits through ChildMode.idleUntil
 * instead of assuming the work is done.
 */
package com.ixrovel.fisherprice.childscreens

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.analytics.AnalyticsTestHelpers
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.childscreens.ChildMode.gameButton
import com.ixrovel.fisherprice.childscreens.ChildMode.idleUntil
import com.ixrovel.fisherprice.childscreens.ChildMode.tap
import com.ixrovel.fisherprice.ui.childgate.ChildGateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChildHomeTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun showsTheGamesForTheChildsAgeAndClosesThroughTheChildGate() {
        val childHome = ChildMode.openChildHome(AppStart.monthsAgo(12))
        gameButton(childHome, "Phone")
        gameButton(childHome, "Colours")
        // Explorer is left out at 12 months; ExplorerGameTest finds it for a 36-month-old.
        assertFalse(AppStart.visibleTexts(childHome).contains("Explorer"))
        // the child-mode button's open is reported
        AnalyticsTestHelpers.awaitUploads(childHome.application, standIns.collector) { c ->
            c.messages("track").any { it.event == "content_opened" && it.properties["menu_name"] == "Switch to Child View" }
        }

        tap(childHome.findViewById(R.id.btnClose)!!)
        val gateIntent = ChildMode.nextStarted()
        assertEquals(ChildGateActivity::class.java.name, gateIntent.component!!.className)
        val gate = AppStart.open(gateIntent).get()
        shadowOf(Looper.getMainLooper()).idle()
        // the grown-up types the number written in words
        val words = gate.resources.getStringArray(R.array.gate_numbers).toList()
        // Each lowercase word in the prompt becomes its index in gate_numbers, so a word at
        // position 3 of the array is typed as "3"; a word missing from the array would give -1.
        val digits = Regex("[a-z]+").findAll(gate.findViewById<TextView>(R.id.gateValidationDigits)!!.text)
            .map { words.indexOf(it.value) }.toList()
        // zip stops at the shorter list, so only as many fields are filled as the prompt has
        // words.
        listOf(R.id.gateInput1, R.id.gateInput2, R.id.gateInput3, R.id.gateInput4).zip(digits)
            .forEach { (id, digit) -> gate.findViewById<EditText>(id)!!.setText(digit.toString()) }
        idleUntil { gate.isFinishing }
        assertTrue(gate.isFinishing)
        // The gate's result code and intent are handed to the child home by hand through its
        // shadow, and the child home finishing shows it took them.
        val result = shadowOf(gate)
        shadowOf(childHome).receiveResult(gateIntent, result.resultCode, result.resultIntent)
        assertTrue(childHome.isFinishing)
    }

    @Test
    fun theParentsRecentlyPlayedItemOpensTheChildHomeThatPlaysIt() {
        val home = AppStart.startSignedIn(AppStart.monthsAgo(12))
        home.get().findViewById<View>(R.id.btnChildHome)!!.performClick()
        val childHome = AppStart.open(ChildMode.nextStarted()).get()
        tap(gameButton(childHome, "Phone"))
        assertEquals(PHONE_KEYPAD, ChildMode.nextStarted().component!!.className)

        // back on the parent home, the game heads the recently played list
        home.pause().resume()
        val recents = home.get().findViewById<RecyclerView>(R.id.recyclerRecents)!!
        idleUntil { recents.childCount > 0 }
        val recent = recents.getChildAt(0)
        assertEquals("Phone", recent.findViewById<TextView>(R.id.title)!!.text.toString())
        recent.performClick()
        // Tapping the recent item starts the child home again, not the game; opening that intent
        // makes it start the phone keypad by itself.
        val autoPlaying = ChildMode.nextStarted()
        assertEquals(childHome.javaClass.name, autoPlaying.component!!.className)
        AppStart.open(autoPlaying)
        assertEquals(PHONE_KEYPAD, ChildMode.nextStarted().component!!.className)
    }

    companion object {
        const val PHONE_KEYPAD = "com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeypadActivity"
    }
}
