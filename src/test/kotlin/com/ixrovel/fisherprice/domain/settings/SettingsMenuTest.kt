/*
 * Drives the settings tab of HomeActivity. It checks the rows that are listed and where each row
 * leads: a native screen, a WebView showing a bundled asset, or a link that first passes the child
 * gate and then starts a screen with the URL. The second test starts without an account. It
 * registers only a child, then checks that the menu offers sign up. It then changes the child's
 * birthday so that home switches to the baby band. The ParentScreens and Screens helpers do the
 * tapping and waiting; each started intent is read with started or nextScreen.
 */
package com.ixrovel.fisherprice.domain.settings

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.home.ParentScreens.passChildGate
import com.ixrovel.fisherprice.ui.home.ParentScreens.settle
import com.ixrovel.fisherprice.ui.home.ParentScreens.started
import com.ixrovel.fisherprice.ui.home.ParentScreens.tapItem
import com.ixrovel.fisherprice.ui.home.ParentScreens.waitFor
import com.ixrovel.fisherprice.ui.onboarding.Screens.click
import com.ixrovel.fisherprice.ui.onboarding.Screens.nextScreen
import com.ixrovel.fisherprice.ui.onboarding.Screens.openSetting
import com.ixrovel.fisherprice.ui.onboarding.Screens.pickBirthday
import com.ixrovel.fisherprice.ui.onboarding.Screens.startNewUser
import com.ixrovel.fisherprice.ui.views.BlueTextInput
import java.text.DateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 400dp by 2000dp screen leaves room for more of the menu's rows to be laid out at once, so
 * visibleTexts can see them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SettingsMenuTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun menuFromAssetsOpensMediaTipsHtmlAssetsAndGatedLinks() {
        // The test settles the signed-in home before it switches tabs.
        val home = AppStart.startSignedIn().get()
        settle()
        home.findViewById<View>(R.id.navigation_settings)!!.performClick()
        waitFor { AppStart.visibleTexts(home).contains("Account") }
        val texts = AppStart.visibleTexts(home)
        // The list also includes the row that shows the app version.
        assertTrue(texts.containsAll(listOf("Account", "My profile", "Log out", "Help", "Media tips", "Contact us", "Legal", "Privacy policy", "v6.1.0 (610)")))
        val menu = home.findViewById<View>(R.id.recyclerMenu)!!

        // Each tapped row is checked through the next intent that was started, which is opened to
        // inspect the screen it leads to.
        tapItem(menu, "Media tips")
        val tips = AppStart.open(started()).get()
        assertEquals("com.ixrovel.fisherprice.ui.mediatips.MediaTipsActivity", tips.javaClass.name)
        assertTrue(AppStart.visibleTexts(tips).contains(tips.getString(R.string.media_tips_title)))

        tapItem(menu, "Privacy policy")
        val page = AppStart.open(started()).get().findViewById<WebView>(R.id.webview)!!
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).lastLoadedUrl)

        // The website row starts ChildGateActivity first, not the browser.
        tapItem(menu, "Visit our website")
        val gate = started()
        assertEquals("com.ixrovel.fisherprice.ui.childgate.ChildGateActivity", gate.component!!.className)
        // The gate's OK result is delivered back to home together with the data that passChildGate
        // builds. Only after settling is the web screen started with the URL in its "url" extra.
        shadowOf(home).receiveResult(gate, Activity.RESULT_OK, passChildGate(gate))
        settle(1000)
        assertEquals("https://learning-app.example", started().getStringExtra("url"))
    }

    @Test
    fun withoutAnAccountTheMenuOffersSignUpAndAChildProfileThatChangesTheAgeBand() {
        // The registration is finished with only a birthday of 36 months and no parent account.
        val onboarding = startNewUser()
        val birthday = AppStart.monthsAgo(36)
        onboarding.pickBirthday(R.id.registerBirthday, birthday)
        onboarding.click(R.id.btnRegisterFinish)
        val home = AppStart.open(nextScreen()).get()
        home.findViewById<View>(R.id.navigation_settings)!!.performClick()
        waitFor { AppStart.visibleTexts(home).contains("Account") }
        val texts = AppStart.visibleTexts(home)
        // Without an account the menu offers sign up and the child profile, and it has no log out
        // row.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign up", "Child profile")))
        assertFalse(texts.contains("Log out"))

        val child = home.openSetting("Child profile")
        val field = child.findViewById<BlueTextInput>(R.id.registerBirthday)!!
        waitFor { field.text.isNotEmpty() }
        // The field shows the stored birthday in the default locale's MEDIUM date format, so the
        // expected text is built the same way.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(birthday), field.text)
        // Moving the birthday to 12 months ago moves the child into the baby band.
        child.pickBirthday(R.id.registerBirthday, AppStart.monthsAgo(12))
        child.click(R.id.btnRegisterFinish)
        val fresh = AppStart.open(nextScreen()).get()
        waitFor { AppStart.visibleTexts(fresh).contains("Sing while you change nappies.") }
        val band = AppStart.visibleTexts(fresh)
        // After the change, the new home shows baby content and no longer shows the toddler game
        // "Explorer".
        assertTrue(band.toString(), band.contains("Sing while you change nappies.") && !band.contains("Explorer"))

        fresh.findViewById<View>(R.id.navigation_settings)!!.performClick()
        waitFor { AppStart.visibleTexts(fresh).contains("Sign up") }
        val signUp = fresh.openSetting("Sign up")
        // The sign up row opens registration with the parent name field visible.
        assertTrue(signUp.findViewById<View>(R.id.registerParentName)!!.isShown)
    }
}
