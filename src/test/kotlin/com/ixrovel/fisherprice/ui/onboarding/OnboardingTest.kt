/*
 * Runs the onboarding and account flows end to end through the Screens helpers: the first-run
 * intro with a child-only start, full sign-up with per-field empty errors, a taken e-mail, log out
 * then log in, and the forgot-password and web links. Each test tells which screen the app opened
 * by the class name of the next started intent from nextScreen. That helper skips repeated routes
 * to home or onboarding. The sign-up test also takes the app's own UserRepository from Koin to
 * prove the new account works against the server.
 */
package com.ixrovel.fisherprice.ui.onboarding

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.dialog.IntroDialog
import com.ixrovel.fisherprice.ui.home.HomeActivity
import com.ixrovel.fisherprice.ui.onboarding.Screens.answerAlert
import com.ixrovel.fisherprice.ui.onboarding.Screens.click
import com.ixrovel.fisherprice.ui.onboarding.Screens.emptyFieldError
import com.ixrovel.fisherprice.ui.onboarding.Screens.idle
import com.ixrovel.fisherprice.ui.onboarding.Screens.nextScreen
import com.ixrovel.fisherprice.ui.onboarding.Screens.pickBirthday
import com.ixrovel.fisherprice.ui.onboarding.Screens.startInSettings
import com.ixrovel.fisherprice.ui.onboarding.Screens.startNewUser
import com.ixrovel.fisherprice.ui.onboarding.Screens.tapRow
import com.ixrovel.fisherprice.ui.onboarding.Screens.type
import com.ixrovel.fisherprice.ui.onboarding.Screens.waitUntil
import com.ixrovel.fisherprice.ui.onboarding.login.LoginFragmentDirections
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val standIns = StandIns()

    /**
     * Compared with the class name of the next started screen's component.
     */
    private val home = HomeActivity::class.java.name

    @Test
    fun firstRunShowsTheIntroThenTheChildBirthdateAloneOpensHome() {
        // startNewUser opens the launcher, makes the network reach the internet, and opens the
        // routed onboarding activity.
        val screen = startNewUser()
        val intro = ShadowDialog.getLatestDialog() as IntroDialog
        // The intro has three pages.
        assertEquals(3, intro.findViewById<ViewPager2>(R.id.introPager)!!.adapter!!.itemCount)
        intro.findViewById<View>(R.id.introDone)!!.performClick()
        // The dismissal has to run on the main looper before isShowing is checked.
        idle()
        assertFalse(intro.isShowing)

        // No child name is typed: a birthdate from 30 months ago is enough for Finish to lead to
        // home.
        screen.pickBirthday(R.id.registerBirthday, AppStart.monthsAgo(30))
        screen.click(R.id.btnRegisterFinish)
        assertEquals(home, nextScreen().component!!.className)
    }

    /** The sign-up parent form as a user fills it ("Ada", [email], the test password), then Next. */
    private fun Activity.fillParentForm(email: String) {
        type(R.id.registerParentName, "Ada")
        type(R.id.registerEmail, email)
        type(R.id.registerPassword, AppStart.PASSWORD)
        type(R.id.registerPasswordConfirm, AppStart.PASSWORD)
        click(R.id.btnRegisterNext)
    }

    /** The child form ("Kim", three years old), then Finish. */
    private fun Activity.fillChildForm() {
        type(R.id.registerChildName, "Kim")
        // 36 months back makes the child three years old.
        pickBirthday(R.id.registerBirthday, AppStart.monthsAgo(36))
        click(R.id.btnRegisterFinish)
    }

    @Test
    fun signUpShowsAnErrorPerEmptyFieldAndCreatesAnAccountThatLogsIn() {
        val screen = startNewUser()
        // The sign-up parent form is reached from the sign-in screen's register link.
        screen.click(R.id.registerChildGoToSignIn)
        screen.click(R.id.loginGoToRegister)
        // emptyFieldError first types "x" and then clears the field, so each error is the one for
        // an edited, empty field. Both password fields show the format error.
        assertEquals(screen.getString(R.string.validation_error_name_empty), screen.emptyFieldError(R.id.registerParentName))
        assertEquals(screen.getString(R.string.validation_error_email_empty), screen.emptyFieldError(R.id.registerEmail))
        assertEquals(screen.getString(R.string.validation_error_password_format), screen.emptyFieldError(R.id.registerPassword))
        assertEquals(screen.getString(R.string.validation_error_password_format), screen.emptyFieldError(R.id.registerPasswordConfirm))
        // The nanoTime suffix gives each run a new e-mail, so sign-up never takes the taken-e-mail
        // path.
        val email = "ada-${System.nanoTime()}@example.com"
        screen.fillParentForm(email)
        // the draft kept for the signed-out user holds its e-mail, not its password
        val stored = PreferenceManager.getDefaultSharedPreferences(screen)
        // The draft is written in the background. Every stored value is checked in its string
        // form, so any key holding the e-mail counts.
        waitUntil { stored.all.values.any { "$it".contains(email) } }
        assertFalse(stored.all.values.any { "$it".contains(AppStart.PASSWORD) })

        // Checked only after Next has moved on to the child form.
        assertEquals(screen.getString(R.string.validation_error_child_name_empty), screen.emptyFieldError(R.id.registerChildName))
        screen.fillChildForm()
        assertEquals(home, nextScreen().component!!.className)

        val account = GlobalContext.get().koin.get<UserRepository>()
        // The repository's calls run on the main thread through onMain.
        AppStart.onMain {
            // Logging out first makes logIn prove that the server kept the account, its password
            // and both names.
            account.logOut()
            account.logIn(email, AppStart.PASSWORD)
            assertEquals("Ada" to "Kim", account.getParentName() to account.getChildName())
        }
    }

    /** A registered user logs out from settings: their e-mail, and the login screen that opens. */
    private fun logOutFromSettings(): Pair<String, Activity> {
        // Registers a new account and returns its e-mail.
        val email = AppStart.registerAccount()
        startInSettings().tapRow(R.id.recyclerMenu, "Log out")
        // Confirms the log-out alert with its primary button.
        answerAlert()
        // nextScreen skips the repeated routes to login that settings and home's pending requests
        // both make.
        return email to AppStart.open(nextScreen()).get()
    }

    @Test
    fun signUpWithATakenEmailGoesBackToTheParentFormWithItsFields() {
        val (email, screen) = logOutFromSettings()
        screen.click(R.id.loginGoToRegister)
        screen.fillParentForm(email)
        screen.fillChildForm()

        // The same e-mail as the account just logged out, so the server refuses it.
        assertEquals("That email is already taken", answerAlert())
        // The alert leaves the activity open, with the parent fields still filled.
        assertFalse(screen.isFinishing)
        assertEquals(listOf("Ada", email), listOf(R.id.registerParentName, R.id.registerEmail).map { screen.findViewById<BlueTextInput>(it)!!.text })
    }

    @Test
    fun settingsLogOutOpensLoginWhereAWrongPasswordIsRefusedAndTheRightOneOpensHome() {
        val (email, login) = logOutFromSettings()
        // Lets the login screen settle after the repeated routes.
        idle()

        assertEquals(login.getString(R.string.validation_error_email_empty), login.emptyFieldError(R.id.loginEmail))
        // The login password field has its own format error, unlike sign-up.
        assertEquals(login.getString(R.string.validation_error_login_password_format), login.emptyFieldError(R.id.loginPassword))
        login.type(R.id.loginEmail, email)
        // The wrong password has to pass the field check, since the button must be enabled, so the
        // refusal comes from the login call.
        login.type(R.id.loginPassword, "Wrong2019")
        login.click(R.id.btnLoginFinish)
        assertEquals("Invalid username or password", answerAlert())

        login.type(R.id.loginPassword, AppStart.PASSWORD)
        login.click(R.id.btnLoginFinish)
        assertEquals(home, nextScreen().component!!.className)
    }

    @Test
    fun forgotPasswordValidatesTheEmailAndTheLoginLinksOpenTheirWebPages() {
        val screen = startNewUser()
        screen.click(R.id.registerChildGoToSignIn)
        screen.click(R.id.loginForgotPassword)
        // Forgot-password opens the web screen with the url from a string resource.
        assertEquals(screen.getString(R.string.forgot_password_url), nextScreen().getStringExtra("url"))
        screen.click(R.id.loginTermsAndConditions)
        // The terms link opens the same web screen with its own url extra.
        assertEquals("https://account.example/terms", nextScreen().getStringExtra("url"))

        // The graph's forgot-password form (LoginFragmentDirections' action; no view of the app leads there)
        screen.findNavController(R.id.nav_host_fragment).navigate(LoginFragmentDirections.actionLoginToForgot())
        idle()
        // Typing into the e-mail field and then clearing it shows an error.
        assertEquals(screen.getString(R.string.validation_error_name_empty), screen.emptyFieldError(R.id.forgotEmail))
        // Send stays disabled while the field is empty and becomes enabled once an e-mail is
        // typed.
        assertFalse(screen.findViewById<View>(R.id.btnForgotSend)!!.isEnabled)
        screen.type(R.id.forgotEmail, "ann@example.com")
        assertTrue(screen.findViewById<View>(R.id.btnForgotSend)!!.isEnabled)
    }
}
