package com.ixrovel.fisherprice.ui.onboarding

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a user's finger does on the onboarding and account screens. */
object Screens {

    fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while the app's background work goes on, until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        check(AppStart.runUntil(done = done)) { "timed out" }
    }

    /** The device's network reaches the internet (what the screens check before they send). */
    private fun online() {
        AppStart.networkAvailable()
        AppStart.internetAccess()
    }

    /** The launcher start of a new user: onboarding, on the child birthdate screen. */
    fun startNewUser(): Activity {
        AppStart.open(AppStart.launcherIntent())
        online()
        return openRouted()
    }

    private fun openRouted(): Activity {
        last = null
        return AppStart.open(nextScreen()).get().also { idle() }
    }

    fun Activity.click(id: Int) {
        waitUntil { findViewById<View>(id) != null }
        val view = findViewById<View>(id)!!
        check(view.isShown && view.isEnabled) { "${resources.getResourceEntryName(id)} can't be tapped" }
        view.performClick()
        idle()
    }

    fun Activity.type(id: Int, text: String) {
        waitUntil { findViewById<View>(id) != null }
        findViewById<BlueTextInput>(id)!!.requestFocus()
        findViewById<BlueTextInput>(id)!!.setText(text)
        idle()
    }

    fun Activity.errorOf(id: Int): String =
        findViewById<BlueTextInput>(id)!!.findViewById<TextView>(R.id.errorMessage)!!.text.toString()

    /** Types something, then empties the field: the error the screen shows for it. */
    fun Activity.emptyFieldError(id: Int): String {
        type(id, "x")
        type(id, "")
        return errorOf(id)
    }

    /** Taps the birthday field and sets [date] in the picker it opens. */
    fun Activity.pickBirthday(id: Int, date: Date) {
        click(id)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val calendar = Calendar.getInstance().apply { time = date }
        picker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The alert on screen: its message, after tapping its [button]. */
    fun answerAlert(button: Int = R.id.btnPrimary): String {
        waitUntil { (ShadowDialog.getLatestDialog() as? FPAlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.alert_dialog_message)!!.text.toString()
        dialog.findViewById<View>(button)!!.performClick()
        idle()
        return message
    }

    /** The row with [title] in the list [listId] (laid out on screen), tapped. */
    fun Activity.tapRow(listId: Int, title: String) {
        val list = findViewById<ViewGroup>(listId)!!
        var row: View? = null
        waitUntil {
            list.requestLayout()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.itemTitle)?.text == title }
            row != null
        }
        row!!.performClick()
        idle()
    }

    /**
     * The last screen started. The app routes more than once to home or onboarding: after a log
     * out both settings and the pending requests of home (through the common error handler) route
     * to login.
     */
    private var last: Any? = null

    /** The next screen the app starts, past repeated routes to the last one. */
    fun nextScreen(): Intent {
        while (true) {
            val next = AppStart.nextStartedActivity()!!
            val described = next.component to next.extras?.keySet()?.associateWith { next.extras!!.get(it) }
            val route = next.component!!.className.let { it.endsWith("HomeActivity") || it.endsWith("OnboardingActivity") }
            if (!route || described != last) return next.also { last = described }
        }
    }

    /** A registered, signed-in user's start: the parent home, on its settings tab. */
    fun startInSettings(): Activity {
        AppStart.open(AppStart.launcherIntent())
        online()
        val home = openRouted()
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_settings
        idle()
        return home
    }

    /** Taps the settings row [title], then opens the screen it starts. */
    fun Activity.openSetting(title: String): Activity {
        tapRow(R.id.recyclerMenu, title)
        return AppStart.open(nextScreen()).get().also { idle() }
    }
}
