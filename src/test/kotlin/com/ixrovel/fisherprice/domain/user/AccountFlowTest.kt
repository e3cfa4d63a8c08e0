/*
 * Edits the parent profile, the child profile and the password from the settings tab of a
 * registered account. Each screen is saved with its save button, which finishes the screen. Each
 * test ends by logging out and back in through UserRepository on the main thread. The values read
 * after that login, or the login with the new password, show that the edits reached the account
 * and were not just kept on screen.
 */
package com.ixrovel.fisherprice.domain.user

import androidx.activity.ComponentActivity
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.onboarding.Screens.answerAlert
import com.ixrovel.fisherprice.ui.onboarding.Screens.click
import com.ixrovel.fisherprice.ui.onboarding.Screens.emptyFieldError
import com.ixrovel.fisherprice.ui.onboarding.Screens.openSetting
import com.ixrovel.fisherprice.ui.onboarding.Screens.pickBirthday
import com.ixrovel.fisherprice.ui.onboarding.Screens.startInSettings
import com.ixrovel.fisherprice.ui.onboarding.Screens.type
import com.ixrovel.fisherprice.ui.onboarding.Screens.waitUntil
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The profile screens, reached from the settings tab, save through the use cases to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {

    @get:Rule
    val standIns = StandIns()

    /**
     * Resolved again on each call, so every step uses the repository that the app holds at that
     * moment.
     */
    private fun account() = GlobalContext.get().koin.get<UserRepository>()

    @Test
    fun parentAndChildProfileEditsAreSaved() {
        // The account is registered with a child of 36 months, and its names come prefilled as
        // "Ada" and "Kim".
        AppStart.registerAccount(AppStart.monthsAgo(36))
        val settings = startInSettings()
        // The nanoTime suffix gives each run an email address that no earlier account uses.
        val email = "grace-${System.nanoTime()}@example.com"

        val parent = settings.openSetting("My profile")
        // The test waits for the prefilled name, so that typing does not race the profile load.
        waitUntil { parent.findViewById<BlueTextInput>(R.id.parentName)!!.text == "Ada" }
        // Before any typing, the empty name field must give the empty-name validation message.
        assertEquals(parent.getString(R.string.validation_error_name_empty), parent.emptyFieldError(R.id.parentName))
        parent.type(R.id.parentName, "Grace")
        parent.type(R.id.email, email)
        parent.click(R.id.btnSaveInfo)
        // A successful save closes the screen, and the test waits for that before it opens the
        // next one.
        waitUntil { parent.isFinishing }

        val child = settings.openSetting("Child profile")
        waitUntil { child.findViewById<BlueTextInput>(R.id.childName)!!.text == "Kim" }
        assertEquals(child.getString(R.string.validation_error_name_empty), child.emptyFieldError(R.id.childName))
        child.type(R.id.childName, "Lee")
        child.pickBirthday(R.id.birthday, AppStart.monthsAgo(48))
        // back with unsaved edits asks first; staying keeps them
        (child as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back with unsaved edits shows the lose-changes alert; its secondary button stays on the
        // screen, so the name and birthday are still there to save.
        assertEquals(child.getString(R.string.profile_edit_lose_changes_message), answerAlert(R.id.btnSecondary))
        child.click(R.id.btnSaveInfo)
        waitUntil { child.isFinishing }

        AppStart.onMain {
            account().logOut()
            account().logIn(email, AppStart.PASSWORD)
            // Logging in again with the new email reads the saved values back: the new names, and
            // an age of 48 months from the new birthday.
            assertEquals(listOf("Grace", "Lee", 48), listOf(account().getParentName(), account().getChildName(), account().getChildAgeInMonths()))
        }
    }

    @Test
    fun changePasswordRefusesAWrongOldPasswordAndSavesTheNewOne() {
        // registerAccount returns the email it registered, which the final login uses.
        val email = AppStart.registerAccount()
        val screen = startInSettings().openSetting("Change password")
        screen.type(R.id.newPassword, "Secret2020")
        // While the confirmation is empty, it shows the mismatch message and not an empty-field
        // one.
        assertEquals(screen.getString(R.string.validation_error_password_mismatch), screen.emptyFieldError(R.id.newPasswordConfirm))
        screen.type(R.id.newPasswordConfirm, "Secret2020")
        screen.type(R.id.oldPassword, "Wrong2019")
        screen.click(R.id.btnSaveInfo)
        // The server's refusal of the old password reaches the user as an alert reading "Incorrect
        // password", and the screen stays open.
        assertEquals("Incorrect password", answerAlert())

        screen.type(R.id.oldPassword, AppStart.PASSWORD)
        screen.click(R.id.btnSaveInfo)
        // With the right old password the save succeeds and the screen finishes.
        waitUntil { screen.isFinishing }
        AppStart.onMain {
            account().logOut()
            // The login with the new password is the check that the change was stored.
            account().logIn(email, "Secret2020")
        }
    }
}
