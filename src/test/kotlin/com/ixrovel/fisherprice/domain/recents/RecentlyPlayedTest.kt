package com.ixrovel.fisherprice.domain.recents

import android.app.Application
import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity.ItemType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentlyPlayedTest {

    @Test
    fun replayedItemIsListedOnceOnTop() = runBlocking {
        val db = HomerDatabase.build(RuntimeEnvironment.getApplication())
        val recents = LocalRecentlyPlayed(db)
        val rain = RecentlyPlayedEntity(0, ItemType.AUDIO, "Rain", rawResource = "rain")
        recents.itemPlayed(rain)
        recents.itemPlayed(RecentlyPlayedEntity(0, ItemType.VIDEO, "Shapes", manuscriptId = "m1", videoIndex = 2))
        recents.itemPlayed(rain)

        val rows = db.recentsDao().getRecents(8)
        assertEquals(listOf("Rain", "Shapes"), rows.map { it.name })
        assertEquals(ItemType.VIDEO to 2, rows[1].type to rows[1].videoIndex)
        assertEquals("Rain", recents.getLastRecentItem().name)
        db.close()
    }
}
