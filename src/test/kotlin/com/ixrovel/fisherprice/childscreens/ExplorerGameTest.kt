package com.ixrovel.fisherprice.childscreens

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.explorergame.ExplorerGameActivity
import com.ixrovel.fisherprice.explorergame.GameMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ChildScreensTestApp::class, qualifiers = "w640dp-h360dp-land")
class ExplorerGameTest {

    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100f, 0))
    }

    @Test
    fun heroIsChosenThenDraggedInManualMode() {
        val app = RuntimeEnvironment.getApplication() as ChildScreensTestApp
        val intent = Intent(app, ExplorerGameActivity::class.java).putExtra("game_mode", GameMode.MANUAL)
        val game = Robolectric.buildActivity(ExplorerGameActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the world and the heroes come from assets/game_config.json
        assertEquals(4, game.findViewById<RecyclerView>(R.id.backgroundItems)!!.adapter!!.itemCount)
        val heroes = game.findViewById<GridView>(R.id.heroes)!!
        assertEquals(2, heroes.adapter!!.count)
        assertTrue(app.audioPlayer.played.contains(R.raw.explorer_choose_hero))

        // choosing a hero names it, flies it in and starts the game
        heroes.getChildAt(1)!!.performClick()
        assertTrue(app.audioPlayer.played.contains(R.raw.explorer_hero_name))
        val hero = game.findViewById<View>(R.id.heroDragContainer)!!
        idleUntil { game.findViewById<View>(R.id.heroShadow)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, game.findViewById<View>(R.id.heroSelectionContainer)!!.visibility)
        assertTrue(app.audioPlayer.played.contains(R.raw.explorer_game_start))

        // the hero follows the finger
        val start = hero.x
        touch(hero, MotionEvent.ACTION_DOWN, start)
        touch(hero, MotionEvent.ACTION_MOVE, start + 120f)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(start, hero.x)
        touch(hero, MotionEvent.ACTION_UP, start + 120f)
    }
}
