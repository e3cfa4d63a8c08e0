package com.ixrovel.fisherprice.childscreens

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.AppStart
import com.ixrovel.fisherprice.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** What a user does to reach the child-side screens, and what the tests wait for. */
object ChildMode {

    /** A registered user's start, then the parent home's child-mode button: the child home. */
    fun openChildHome(childBirthday: Date): Activity {
        AppStart.internetAccess()
        val home = AppStart.startSignedIn(childBirthday).get()
        home.findViewById<View>(R.id.btnChildHome)!!.performClick()
        return AppStart.open(ChildMode.nextStarted()).get()
    }

    /** The child home's game button titled [title], once the games are shown. */
    fun gameButton(childHome: Activity, title: String): View {
        val games = childHome.findViewById<RecyclerView>(R.id.childHomeGames)!!
        var button: View? = null
        idleUntil {
            button = (0 until games.childCount).map { games.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.gameButtonTitle)?.text == title }
            button != null
        }
        return button ?: error("no game '$title' in ${AppStart.visibleTexts(childHome)}")
    }

    /** A finger down and up on [view] (the buttons that act on touch), and the press animation. */
    fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The next activity the app starts; if none, what the app's dialog says. */
    fun nextStarted(): android.content.Intent = AppStart.nextStartedActivity()
        ?: error("nothing started; dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog()
            ?.findViewById<TextView>(R.id.alert_dialog_message)?.text)

    fun idleUntil(condition: () -> Boolean) {
        // advancing the clock lets timed work and the players' own threads run
        AppStart.runUntil(Duration.ofSeconds(15), condition)
    }
}

/** What the app's player sounds from now on, as the device would: each sound as it starts, [ENDED] as it ends. */
fun hearSounds(): List<String> {
    val heard = java.util.concurrent.CopyOnWriteArrayList<String>()
    val app = org.koin.core.context.GlobalContext.get().koin.get<com.ixrovel.audioplayer.AudioPlayer>()
    (app as com.ixrovel.audioplayer.ExoAudioPlayer).player.addListener(object : com.google.android.exoplayer2.Player.Listener {
        override fun onMediaItemTransition(item: com.google.android.exoplayer2.MediaItem?, reason: Int) {
            item?.playbackProperties?.let { heard += it.uri.toString() }
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == com.google.android.exoplayer2.Player.STATE_ENDED) heard += ENDED
        }
    })
    return heard
}

const val ENDED = "ended"

fun rawSound(id: Int): String =
    com.google.android.exoplayer2.upstream.RawResourceDataSource.buildRawResourceUri(id).toString()

/** Every event the app reports from now on, in order; each still goes on to the analytics SDK. */
fun recordAnalytics(): List<com.ixrovel.analytics.HomerEvent> {
    val endpoint = com.ixrovel.analytics.AnalyticsManager::class.java.getDeclaredField("endpoint").apply { isAccessible = true }
    val sdk = endpoint.get(com.ixrovel.analytics.AnalyticsManager) as com.ixrovel.analytics.HomerAnalytics
    val events = java.util.concurrent.CopyOnWriteArrayList<com.ixrovel.analytics.HomerEvent>()
    endpoint.set(com.ixrovel.analytics.AnalyticsManager, object : com.ixrovel.analytics.HomerAnalytics by sdk {
        override fun report(event: com.ixrovel.analytics.HomerEvent) {
            events += event
            sdk.report(event)
        }
    })
    return events
}
