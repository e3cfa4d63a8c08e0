/*
 * A base activity that inflates the layout its subclass names and keeps the window in immersive
 * full screen. The action bar is hidden and the system UI flags are reapplied on every resume.
 * They are also reapplied 300 ms after the window regains focus.
 */
package com.ixrovel.fisherprice.common.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class FullScreenActivity : AppCompatActivity() {

    /**
     * This is read in onCreate right after super.onCreate, so it must already return a valid
     * layout id at that point.
     */
    abstract val layoutResourceId: Int

    fun forceFullScreen() {
        supportActionBar?.hide()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        window.decorView.apply {
            systemUiVisibility = FullScreenActivity.systemUiVisibility
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResourceId)
    }

    public override fun onResume() {
        super.onResume()
        forceFullScreen()
    }

    /**
     * Dialogs or shown system bars can take focus away. On return, the flags are set again after a
     * short delay rather than at once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            Handler(Looper.getMainLooper()).postDelayed(
                object : Runnable {
                    override fun run() {
                        forceFullScreen()
                    }
                },
                300L,
            )
        }
    }

    companion object {
        /**
         * Sticky immersive mode lets a swipe reveal the bars briefly before they hide again. The
         * layout flags keep content laid out as if the bars were hidden.
         */
        const val systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
