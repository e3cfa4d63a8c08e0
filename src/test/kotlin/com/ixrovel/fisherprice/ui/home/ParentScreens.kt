package com.ixrovel.fisherprice.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the parent-side screen tests do as the user and the device, on top of [AppStart]. */
object ParentScreens {

    /** Lets the main looper and the app's background work run for [ms]. */
    fun settle(ms: Long = 2500) {
        AppStart.runUntil(Duration.ofMillis(ms)) { false }
    }

    /** Lets the app run until [done] holds (or 20 s pass: the assertions after it then tell what is missing). */
    fun waitFor(done: () -> Boolean) {
        AppStart.runUntil(done = done)
    }

    fun started(): Intent = AppStart.nextStartedActivity()!!

    /** Taps the list item (a RecyclerView row) that shows [text]. */
    fun tapItem(root: View, text: String) =
        tapItem(root) { it is TextView && it.text.toString() == text }

    /** Taps the list item holding the view that matches. */
    fun tapItem(root: View, match: (View) -> Boolean) {
        var view: View = find(root, match) ?: error("not shown")
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        settle(1000)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Opens the child gate the app started and enters the code it shows in words; the gate's result. */
    fun passChildGate(gateIntent: Intent): Intent {
        val gate = AppStart.open(gateIntent).get()
        settle(300)
        val words = gate.resources.getStringArray(R.array.gate_numbers).toList()
        val code = gate.findViewById<TextView>(R.id.gateValidationDigits)!!.text.split(", ").map { words.indexOf(it) }
        listOf(R.id.gateInput1, R.id.gateInput2, R.id.gateInput3, R.id.gateInput4).zip(code)
            .forEach { (id, digit) -> gate.findViewById<EditText>(id)!!.setText(digit.toString()) }
        settle(300)
        check(gate.isFinishing && shadowOf(gate).resultCode == Activity.RESULT_OK)
        return shadowOf(gate).resultIntent
    }
}
