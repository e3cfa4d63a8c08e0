/*
 * Checks RecentlyPlayed from the Koin graph against the rows its DAO returns. An audio item is
 * played, then a video, then the same audio again. Exactly two rows must remain, with the replayed
 * audio first, so a replay moves the item to the top instead of adding a second row.
 */
package com.ixrovel.fisherprice.domain.recents

import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity.ItemType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentlyPlayedTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun replayedItemIsListedOnceOnTop() = runBlocking {
        val koin = GlobalContext.get().koin
        val recents = koin.get<RecentlyPlayed>()
        // nothing played yet: no last item
        assertNull(recents.getLastRecentItem())
        // The same entity object is passed again later, so the second play is a true replay of
        // "Rain".
        val rain = RecentlyPlayedEntity(0, ItemType.AUDIO, "Rain", rawResource = "rain")
        recents.itemPlayed(rain)
        recents.itemPlayed(RecentlyPlayedEntity(0, ItemType.VIDEO, "Shapes", manuscriptId = "m1", videoIndex = 2))
        recents.itemPlayed(rain)

        // Reads the rows straight from the database, so the order checked is the stored one and
        // not a mapped list.
        val rows = koin.get<HomerDatabase>().recentsDao().getRecents(8)
        assertEquals(listOf("Rain", "Shapes"), rows.map { it.name })
        // The video row keeps its type and its video index of 2 after the audio is moved above it.
        assertEquals(ItemType.VIDEO to 2, rows[1].type to rows[1].videoIndex)
        assertEquals("Rain", recents.getLastRecentItem()!!.name)
    }
}
