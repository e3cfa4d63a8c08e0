/*
 * Passes a networking exception carrying HTTP 500 to handleCommonException while home is open.
 * This must start DialogMessageActivity, which shows the network error title and message in a
 * dialog. Tapping the dialog's primary button finishes that activity.
 */
package com.ixrovel.fisherprice.ui

import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.userservices.core.usecase.exception.NetworkingError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogMessageActivityTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun aNetworkErrorShowsTheCommonErrorDialogAndItsButtonClosesIt() {
        val home = AppStart.startSignedIn().get()
        // Called directly, outside any screen, so the dialog can only come from the activity it
        // starts.
        handleCommonException(UserServicesException.NetworkingException(NetworkingError.HttpError(500)))
        val activity = AppStart.open(AppStart.nextStartedActivity()!!).get()
        assertEquals("com.ixrovel.fisherprice.ui.DialogMessageActivity", activity.javaClass.name)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.dialog_network_error_title), dialog.findViewById<TextView>(R.id.alert_dialog_title)!!.text.toString())
        assertEquals(home.getString(R.string.dialog_network_error_message), dialog.findViewById<TextView>(R.id.alert_dialog_message)!!.text.toString())
        // The button is looked up inside the dialog, not the activity, since the dialog holds its
        // layout.
        dialog.findViewById<TextView>(R.id.btnPrimary)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
