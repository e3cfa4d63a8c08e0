package com.ixrovel.fisherprice.ui

import android.content.Intent
import android.widget.TextView
import com.ixrovel.fisherprice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ParentScreensTestApp::class)
class DialogMessageActivityTest {

    @Test
    fun showsTheErrorAndItsButtonClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DialogMessageActivity::class.java)
            .putExtra(DialogMessageActivity.titleExtraName, "Something went wrong")
            .putExtra(DialogMessageActivity.messageExtraName, "Please try again later.")
        val activity = Robolectric.buildActivity(DialogMessageActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Something went wrong", dialog.findViewById<TextView>(R.id.alert_dialog_title)!!.text.toString())
        assertEquals("Please try again later.", dialog.findViewById<TextView>(R.id.alert_dialog_message)!!.text.toString())
        dialog.findViewById<TextView>(R.id.btnPrimary)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
