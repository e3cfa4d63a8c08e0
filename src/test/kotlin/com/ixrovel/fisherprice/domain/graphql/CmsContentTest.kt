/*
 * Runs the CMS data jobs that the app's Koin graph provides against the CMS that the StandIns rule
 * serves, and checks what each job maps out of it. The games, parent home, Just for you,
 * suggestion unit and manuscript jobs are called directly, through the koin helper, from inside
 * runBlocking. The data helper turns each GraphQlResult into its payload. The suggestion unit test
 * and the expiry test first drive the launcher start. Two fixed birthdays, one of 8 months and one
 * of 40, pick the age band, so most tests compare what the baby gets with what the toddler gets.
 */
package com.ixrovel.fisherprice.domain.graphql

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.domain.childhome.model.GamesRepository
import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.database.SuggestionUnitEntity
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult.GraphQlException
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult.GraphQlSuccess
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.graphql.interactors.JustForYouData
import com.ixrovel.fisherprice.domain.graphql.interactors.LoadActiveSuggestionUnitData
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.domain.models.NativePlayerResult
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeData
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.onboarding.Screens.answerAlert
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The CMS data jobs of the started app (objects from its Koin graph) against the stand-in CMS server.
 */
@RunWith(RobolectricTestRunner::class)
class CmsContentTest {

    /**
     * Applied around every test; the expiry test reaches the CMS it serves through its nullable
     * cms property.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * Both dates are relative to today, so the child's age in months stays the same on every run.
     */
    private val baby = AppStart.monthsAgo(8)
    private val toddler = AppStart.monthsAgo(40)

    /**
     * Resolves from whatever Koin graph the app started, so each call gets the object the app
     * itself would use.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /**
     * Unwraps a result so the test reads its payload directly. A failure becomes an AssertionError
     * whose message is the result's text and whose cause is the request's exception, so the test
     * shows the CMS error.
     */
    private fun <T> GraphQlResult<T>.data(): T = when (this) {
        is GraphQlSuccess -> data
        is GraphQlException -> throw AssertionError("$this", exception)
    }

    @Test
    fun childHomeGamesFollowTheChildsAge() = runBlocking {
        // Pairs each game's title with its manuscript id, or with its screen when it has no
        // manuscript; for example "Phone" has no manuscript and so yields "phoneGame". The inner
        // runBlocking lets this local function call the suspending repository.
        fun games(dob: Date) = runBlocking { koin<GamesRepository>().getGames(dob).map { it.title to (it.action?.manuscript ?: it.action?.screen) } }
        // "Shapes" with m-103 appears in both bands, while "Phone" and "Colours" belong to the
        // baby only.
        assertEquals(listOf("Phone" to "phoneGame", "Colours" to "m-101", "Shapes" to "m-103"), games(baby))
        assertEquals(listOf("Explorer" to "explorer", "Counting" to "m-102", "Shapes" to "m-103"), games(toddler))
    }

    @Test
    fun parentHomeAudioCarouselLearningObjectivesAndRecentlyPlayed() = runBlocking {
        val parentHome = koin<ParentHomeData>()
        val audio = parentHome.getAudioCarouselItems()
        // Only the last path segment of each audio URL is compared, so the server's host and path
        // do not affect the check.
        assertEquals(listOf("Rain" to "rain-audio.wav", "Waves" to "waves-audio.wav"), audio.map { it.name to it.audioUrl!!.substringAfterLast('/') })
        assertEquals(listOf("Letters" to "m-101", "Numbers" to "m-102"), parentHome.getLearningActivityItems().map { it.actionTitle to it.manuscriptId })
        // "Waves" is recorded, so the recently played list must hold exactly that one item, typed
        // as Audio, with the same name and URL.
        parentHome.addRecentlyPlayed(audio[1])
        val recent = parentHome.getRecentlyPlayedItems().single() as RecentUiItem.Audio
        assertEquals(audio[1].name to audio[1].audioUrl, recent.audio.name to recent.audio.audioUrl)
    }

    @Test
    fun justForYouMapsTheDiscoverUnitOfTheChildsAge() = runBlocking {
        val justForYou = koin<JustForYouData>()
        // single() also checks that the discover unit for the given age maps to exactly one
        // category.
        fun category(dob: Date) = runBlocking { justForYou.getContent(dob, HomerAssetSize.X1).data().categories.single() }
        val forBaby = category(baby)
        assertEquals("For babies", forBaby.title)
        assertEquals(listOf(CmsCategoryItem.ParentTip::class, CmsCategoryItem.HmpVideo::class), forBaby.items.map { it::class })
        val forToddler = category(toddler)
        assertEquals("For toddlers", forToddler.title)
        // The toddler's second item must map to SleepAudio; the number 600 is its duration as the
        // mapper gives it.
        val audio = forToddler.items[1] as CmsCategoryItem.SleepAudio
        assertEquals("rain-audio" to 600, audio.audioResource to audio.duration)
    }

    @Test
    fun suggestionUnitSyncedAtTheStartIsLoadedForTheParentHome() = runBlocking {
        // The account's child is the baby, so the sync that runs during the start fetches the
        // baby's unit.
        AppStart.registerAccount(baby)
        AppStart.open(AppStart.launcherIntent())
        AppStart.networkAvailable()
        // A started activity means Landing finished its sync and moved on, so the database is
        // filled by this point.
        assertNotNull(AppStart.nextStartedActivity()) // Landing has synced the units and moved on
        val dao = koin<HomerDatabase>().suggestionUnitDao()
        val load = koin<LoadActiveSuggestionUnitData>()
        // Loads the active unit and reduces it to its single category's title and the classes of
        // its items.
        fun loaded() = runBlocking { load.load().data()!!.categories.single().let { it.title to it.items.map { item -> item::class } } }
        assertEquals(listOf("su-i1"), dao.getAllUnits().map { it.id })
        assertEquals("Baby steps" to listOf(CmsCategoryItem.ParentTip::class, CmsCategoryItem.HmpVideo::class), loaded())
        // A second sync for the toddler replaces the baby's stored unit: su-i1 is gone and su-i2
        // and su-i3 take its place.
        koin<SyncSuggestionUnitData>().sync(toddler)
        assertEquals(listOf("su-i2", "su-i3"), dao.getAllUnits().map { it.id })
        assertEquals("Little explorers" to listOf(CmsCategoryItem.GameExplorer::class, CmsCategoryItem.HmpActivity::class), loaded())
        // a stored unit the CMS no longer has
        dao.deleteAll()
        // Inserts a row whose id the CMS does not serve, so load must report it as a
        // GraphQlException with that message rather than throw.
        dao.insert(SuggestionUnitEntity("su-gone", 0, null, 7, "Gone"))
        assertEquals(GraphQlException<Any>("No unit item with id 'su-gone'"), load.load())
    }

    @Test
    fun hmpPayloadAndItsPageResults() = runBlocking {
        val hmp = koin<HmpData>()
        // getManuscript returns the raw payload, and getManuscriptResult takes a page index into
        // it.
        val json = hmp.getManuscript("m-101").data()
        // Page 0 must give a native player request with both videos, and a recent item named
        // "Colours" at video index 0.
        val first = hmp.getManuscriptResult(json, 0) as NativePlayerResult
        assertEquals(listOf("Red and blue", "Yellow"), first.request.mediaItems.map { it.title })
        assertEquals("Colours" to 0, first.recentItem!!.name to first.recentItem!!.videoIndex)
        // Page 1 keeps the same request, but its recent item is the "Yellow" video at index 1.
        val second = hmp.getManuscriptResult(json, 1) as NativePlayerResult
        assertEquals("Yellow" to 1, second.recentItem!!.name to second.recentItem!!.videoIndex)
        // An unknown manuscript id comes back as an exception result that names the id, not as a
        // thrown error.
        assertEquals(GraphQlException<String>("No manuscript with id 'm-999'"), hmp.getManuscript("m-999"))
    }

    @Test
    fun aPastExpiryDateStopsTheStartAtTheExpiredMessage() {
        // An expiry time that is already past must stop the start at the expired dialog.
        standIns.cms!!.expiresOn = "2020-01-01T00:00:00Z"
        val landing = AppStart.open(AppStart.launcherIntent()).get()
        AppStart.networkAvailable()
        AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alert_dialog_message)!!.text.toString()
        assertEquals(landing.getString(R.string.dialog_app_expired_text), message)
        // No screen starts within three seconds, so the dialog blocks the start instead of showing
        // beside it.
        assertNull(AppStart.nextStartedActivity(Duration.ofSeconds(3)))

        // with no store app on the device, its button opens the store's web page
        val store = "https://play.google.com/store/apps/details?id=" + landing.getString(R.string.package_name)
        // With activity checks on, a start that no activity can resolve throws instead of being
        // recorded.
        shadowOf(landing.application).checkActivities(true)
        val browser = ComponentName("browser", "browser.Browser")
        // Only an https VIEW filter is registered, so the only intent that can resolve is the
        // store's web page.
        shadowOf(landing.packageManager).addActivityIfNotPresent(browser)
        shadowOf(landing.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // Tapping the dialog's button must therefore start the browser at the store URL built from
        // the package_name string.
        answerAlert()
        assertEquals(store, AppStart.nextStartedActivity()!!.dataString)
    }
}
