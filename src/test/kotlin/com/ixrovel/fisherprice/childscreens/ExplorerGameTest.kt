/*
 * Plays the explorer game in a landscape 640 by 360 dp configuration. A 36-month-old's tap on
 * Explorer starts the game in manual mode. The game then shows two heroes and four background
 * items. Choosing a hero hides the selection and shows the hero's shadow, and a finger drag moves
 * the hero sideways.
 */
package com.ixrovel.fisherprice.childscreens

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.StandIns
import com.ixrovel.fisherprice.childscreens.ChildMode.gameButton
import com.ixrovel.fisherprice.childscreens.ChildMode.idleUntil
import com.ixrovel.fisherprice.childscreens.ChildMode.tap
import com.ixrovel.fisherprice.explorergame.ExplorerGameActivity
import com.ixrovel.fisherprice.explorergame.GameMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-land")
class ExplorerGameTest {

    @get:Rule
    val standIns = StandIns()

    /**
     * Every touch uses y = 100 and the current uptime as both down time and event time; only x
     * varies, so the drag is purely horizontal.
     */
    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100f, 0))
    }

    @Test
    fun heroIsChosenThenFollowsTheFingerInManualMode() {
        // a three-year-old plays by hand (automatic below 25 months)
        val childHome = ChildMode.openChildHome(AppStart.monthsAgo(36))
        tap(gameButton(childHome, "Explorer"))
        val intent = ChildMode.nextStarted()
        assertEquals(ExplorerGameActivity::class.java.name, intent.component!!.className)
        assertEquals(GameMode.MANUAL, intent.getSerializableExtra("game_mode"))
        val game = AppStart.open(intent).get()

        // the world and the heroes come from assets/game_config.json
        val heroes = game.findViewById<GridView>(R.id.heroes)!!
        // The wait also covers the second hero's click listener, because a click before that
        // listener is set would do nothing.
        idleUntil { heroes.childCount == 2 && heroes.getChildAt(1).hasOnClickListeners() }
        assertEquals(4, game.findViewById<RecyclerView>(R.id.backgroundItems)!!.adapter!!.itemCount)

        // choosing a hero flies it in and starts the game
        heroes.getChildAt(1)!!.performClick()
        idleUntil { game.findViewById<View>(R.id.heroShadow)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, game.findViewById<View>(R.id.heroSelectionContainer)!!.visibility)

        val hero = game.findViewById<View>(R.id.heroDragContainer)!!
        val start = hero.x
        touch(hero, MotionEvent.ACTION_DOWN, start)
        // The finger moves 120 px right of where it went down; the test only expects the hero's x
        // to change, not to reach start + 120.
        touch(hero, MotionEvent.ACTION_MOVE, start + 120f)
        idleUntil { hero.x != start }
        assertNotEquals(start, hero.x)
        touch(hero, MotionEvent.ACTION_UP, start + 120f)
    }
}
