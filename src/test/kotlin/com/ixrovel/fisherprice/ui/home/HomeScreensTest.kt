/*
 * Drives the tabs of HomeActivity for a signed-in account, using the data that the StandIns rule
 * serves for a child of three. The tests cover the parent home, a learning objective's videos,
 * recently played, and Just for you both offline and online. Screens that a tap starts are read
 * through started and opened with AppStart.open. Images are checked through the image helper,
 * which finds a row by its title text. Tests that need network or images call
 * AppStart.internetAccess before the start; the offline test does not, and expects the offline
 * dialog.
 */
package com.ixrovel.fisherprice.ui.home

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.ui.home.ParentScreens.find
import com.ixrovel.fisherprice.ui.home.ParentScreens.passChildGate
import com.ixrovel.fisherprice.ui.home.ParentScreens.settle
import com.ixrovel.fisherprice.ui.home.ParentScreens.started
import com.ixrovel.fisherprice.ui.home.ParentScreens.tapItem
import com.ixrovel.fisherprice.ui.home.ParentScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** HomeActivity's tabs from a registered user's start, with the stand-ins' data (a child of three). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeScreensTest {

    @get:Rule
    val standIns = StandIns()

    /**
     * Finds the TextView that shows the given text, then walks up its parents until one contains a
     * view with the given id, which is then that row's image. If no ancestor has the id, the walk
     * reaches the decor view, whose parent is not a View, and the cast throws.
     */
    private fun Activity.image(near: String, id: Int): ImageView {
        var row = find(window.decorView) { it is TextView && it.text.toString() == near }!!
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)!!
    }

    @Test
    fun parentHomeShowsGreetingSuggestionsAudioAndLearningAndOpensChildMode() {
        val home = AppStart.startSignedIn().get()
        // The greeting and the toddler's games, audio and learning items must all appear together.
        val shown = listOf("Hello, Ada!", "Explorer", "Counting", "Rain", "Waves", "Letters", "Numbers")
        waitFor { AppStart.visibleTexts(home).containsAll(shown) }
        settle()
        val texts = AppStart.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(shown))
        // Nothing has been played yet, so the recently played header must not show.
        assertFalse(texts.contains(home.getString(R.string.parent_home_recently_played)))
        // Glide shows the image the stand-in serves in place of the adapter's placeholder
        assertTrue(home.image("Letters", R.id.image).drawable is BitmapDrawable)

        home.findViewById<View>(R.id.btnChildHome)!!.performClick()
        val child = started()
        assertEquals("com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity", child.component!!.className)
        // The default passed is true, so this passes only if the intent sets auto_play to false.
        assertFalse(child.getBooleanExtra("auto_play", true))
    }

    @Test
    fun learningObjectiveListsItsVideosAndATappedVideoIsRecentlyPlayed() {
        // Network access is turned on before the start, so the video thumbnails can load.
        AppStart.internetAccess()
        val controller = AppStart.startSignedIn()
        val home = controller.get()
        waitFor { AppStart.visibleTexts(home).contains("Letters") }
        tapItem(home.findViewById(R.id.recyclerLearning)!!, "Letters")
        val learning = AppStart.open(started()).get()
        // a row's titles show once its thumbnail, served by the stand-in, has loaded
        val titles = listOf("Colours", "Red and blue", "Yellow")
        waitFor { AppStart.visibleTexts(learning).containsAll(titles) }
        assertTrue(AppStart.visibleTexts(learning).toString(), AppStart.visibleTexts(learning).containsAll(titles))

        tapItem(learning.findViewById(R.id.recyclerVideos)!!, "Yellow")
        val child = started()
        assertEquals("com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity", child.component!!.className)
        // Here the default is false, so the extra must be set to true for a tapped video.
        assertTrue(child.getBooleanExtra("auto_play", false))

        // Pausing and resuming home makes it load recently played again, now including the tapped
        // video.
        controller.pause().resume()
        waitFor { AppStart.visibleTexts(home).contains("Yellow") }
        val again = AppStart.visibleTexts(home)
        // The item right after the recently played header must be "Yellow", the video just tapped.
        assertEquals("Yellow", again[again.indexOf(home.getString(R.string.parent_home_recently_played)) + 1])
    }

    @Test
    fun justForYouWithoutNetworkShowsTheOfflineDialog() {
        // No internetAccess call is made here, so opening Just for you finds no network.
        val home = AppStart.startSignedIn().get()
        home.findViewById<View>(R.id.navigation_just_for_you)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val offline = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.dialog_offline_title), offline.findViewById<TextView>(R.id.alert_dialog_title)!!.text.toString())
    }

    @Test
    fun justForYouListsTheCategoriesAndItsUpsellOpensTheWebPageBehindTheGate() {
        // With network on, Just for you loads its categories.
        AppStart.internetAccess()
        val home = AppStart.startSignedIn().get()
        home.findViewById<View>(R.id.navigation_just_for_you)!!.performClick()
        waitFor { AppStart.visibleTexts(home).contains("For toddlers") }
        settle()
        val texts = AppStart.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("For toddlers", "Counting", "Rain")))
        // this list's rows show the stand-in's image as their rounded background
        assertTrue(home.image("Counting", R.id.image).background is RoundedBitmapDrawable)

        // The predicate picks the upsell image in the list, not a row by its text.
        tapItem(home.findViewById(R.id.recyclerYourItems)!!) { it.id == R.id.upsellImage }
        val gate = started()
        shadowOf(home).receiveResult(gate, Activity.RESULT_OK, passChildGate(gate))
        settle()
        val web = started()
        val url = web.getStringExtra("url")!!
        // The URL carries the appsync flag and a session token after the base address; only its
        // prefix is checked, since the token can differ from run to run.
        assertTrue(url, url.startsWith("https://learning-app.example/?appsync=true&appsyncSessionToken="))
        val page = AppStart.open(web).get().findViewById<WebView>(R.id.webview)!!
        // The WebView loads exactly the URL passed in the extra.
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }
}
