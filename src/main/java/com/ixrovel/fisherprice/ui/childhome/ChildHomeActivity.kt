/*
 * Runs the child home screen: a horizontal list of games, a greeting and a close button. onCreate
 * sets up the close button and list layout, then observes viewModel.states. Each state either
 * toggles the loading view, rebuilds the greeting and game adapter, launches another screen, or
 * shows an error. A game tap turns off taps on the adapter, and later states turn them back on.
 * Both the close button and Back open ChildGateActivity, and the activity finishes only when that
 * gate returns RESULT_OK.
 */
package com.ixrovel.fisherprice.ui.childhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.explorergame.ExplorerGameActivity
import com.ixrovel.fisherprice.ui.LoadingState
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.childgate.ChildGateActivity
import com.ixrovel.fisherprice.ui.childhome.viewmodel.ChildHomeViewModel
import com.ixrovel.fisherprice.ui.childhome.viewmodel.ChildHomeViewState
import com.ixrovel.fisherprice.ui.childhome.views.HomeGamesAdapter
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.hmp.HmpActivity
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.phonegame.keypad.PhoneKeypadActivity
import com.ixrovel.fisherprice.ui.views.AnimateButtonOnTouch
import com.ixrovel.fisherprice.ui.views.isTablet
import com.ixrovel.fisherprice.ui.views.smoothScrollToCenter
import com.ixrovel.nativeplayer.NativePlayer
import kotlinx.android.synthetic.main.activity_child_home.*
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The Activity corresponding to the Child Home Screen.
 */
class ChildHomeActivity : FullScreenActivity() {

    /**
     * Resolved on first access, which happens in onCreate when the observer is registered.
     */
    val viewModel: ChildHomeViewModel by lazy { getViewModel<ChildHomeViewModel>() }
    /**
     * Taken from the Koin root scope on first use and shared by every sound played here.
     */
    val audioPlayer: AudioPlayer by lazy { getKoin().rootScope.get<AudioPlayer>() }

    override val layoutResourceId: Int
        get() = R.layout.activity_child_home

    /**
     * Reacts only to the child gate's request code with RESULT_OK; a cancelled or failed gate
     * leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == REQUEST_CODE_CHILD_GATE && resultCode == Activity.RESULT_OK -> finish()
        }
    }

    /**
     * Back does not leave directly; it opens the same gate as the close button.
     */
    override fun onBackPressed() {
        startActivityForResult(Intent(this, ChildGateActivity::class.java), REQUEST_CODE_CHILD_GATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Plays the close sound before opening the gate; the gate result is handled in
        // onActivityResult.
        btnClose.setOnTouchListener(AnimateButtonOnTouch {
            audioPlayer.playUiSound(this, SoundEffect.CLOSE_BUTTON)
            startActivityForResult(Intent(this, ChildGateActivity::class.java), REQUEST_CODE_CHILD_GATE)
        })

        // Tablets get a two-row horizontal grid; phones get a single horizontal row.
        if (isTablet()) {
            childHomeGames.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        } else {
            childHomeGames.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        }

        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // the activity is active.
        viewModel.states.observe(this, Observer<UIState> { viewState ->
            when (viewState) {
                is LoadingState -> {
                    loadingState.visibility = View.VISIBLE
                }
                is ChildHomeViewState.Data -> {
                    loadingState.visibility = View.GONE

                    // A null child name falls back to the friend string inside the same greeting
                    // format.
                    childName.text =
                        getString(R.string.child_greeting, viewState.childName ?: getString(R.string.child_greeting_friend))

                    // Every Data state builds a new adapter. A tap first disables clicks on it,
                    // then plays a sound and hands the item and its view to the view model, whose
                    // reply arrives as a later state.
                    childHomeGames.adapter = HomeGamesAdapter(viewState.games) { item, view ->
                        setClickable(false)
                        audioPlayer.playUiSound(this, SoundEffect.CHILD_HOME_BUTTON)

                        viewModel.gameClicked(item, view)
                    }
                    childHomeGames.smoothScrollToCenter()
                }
                is ChildHomeViewState.OpenScreen -> {
                    // Phone game opens directly; explorer game asks the view model to load and
                    // leaves taps disabled here; any other screen ends in an error that re-enables
                    // taps.
                    when (viewState.screen) {
                        ScreenName.PHONE_GAME -> {
                            startActivity<PhoneKeypadActivity>()
                            setClickable(true)
                        }
                        ScreenName.EXPLORER_GAME -> {
                            viewModel.loadExplorerGame()
                        }
                        else -> {
                            displayError("Unable to launch this screen at this time.")
                        }
                    }
                }
                is ChildHomeViewState.OpenHmp -> {
                    // Each launch state re-enables taps after starting its screen, undoing the
                    // disable done in the tap handler.
                    startActivity(HmpActivity.getIntent(this, viewState.json, viewState.videoIndex))
                    setClickable(true)
                }
                is ChildHomeViewState.OpenNativePlayer -> {
                    NativePlayer.play(this, viewState.request)
                    setClickable(true)
                }
                is ChildHomeViewState.OpenExplorer -> {
                    startActivity<ExplorerGameActivity>("game_mode" to viewState.mode)
                    setClickable(true)
                }
                is ChildHomeViewState.HmpError -> {
                    // Goes through displayError, so the loading view is hidden and taps come back.
                    displayError("Can't connect to player server")
                }
                is OfflineState -> {
                    // Offline gets its own alert and voice but does not hide the loading view.
                    getOfflineAlert().show()
                    audioPlayer.playUiSound(this, SoundEffect.CHILD_ERROR_VOICE)
                    setClickable(true)
                }
            }
        })

        // True only on a fresh start with the extra set; a restored instance has a non-null
        // savedInstanceState, so auto play is not triggered again.
        val autoPlay = savedInstanceState == null && intent.getBooleanExtra(INTENT_EXTRA_AUTO_PLAY, false)

        viewModel.initialize(autoPlay)

        // Same rule as autoPlay: the content-opened notice is requested only on a fresh start,
        // never on restore.
        val tryNotifyContentOpened =
            savedInstanceState == null && intent.getBooleanExtra(INTENT_EXTRA_CONTENT_OPENED_CHILD_MODE, false)

        viewModel.tryNotifyContentOpened(tryNotifyContentOpened)
    }

    /**
     * The safe cast makes this a no-op before the first Data state sets a HomeGamesAdapter.
     */
    fun setClickable(value: Boolean) {
        val adapter = childHomeGames.adapter as? HomeGamesAdapter
        adapter?.isClickable = value
    }

    /**
     * Hides loading, shows the dialog, plays the error voice and re-enables taps so another game
     * can be chosen.
     */
    fun displayError(message: String) {
        loadingState.visibility = View.GONE
        FPAlertDialog(this, "Error", message).show()
        audioPlayer.playUiSound(this, SoundEffect.CHILD_ERROR_VOICE)
        setClickable(true)
    }

    companion object {
        /**
         * The defaults of false match the defaults read in onCreate, so omitting an argument and
         * omitting the extra behave the same.
         */
        fun getIntent(
            context: Context,
            autoPlay: Boolean = false,
            contentOpenedChildMode: Boolean = false
        ): Intent {
            val intent = Intent(context, ChildHomeActivity::class.java)
            intent.putExtra(INTENT_EXTRA_AUTO_PLAY, autoPlay)
            intent.putExtra(INTENT_EXTRA_CONTENT_OPENED_CHILD_MODE, contentOpenedChildMode)
            return intent
        }

        private const val INTENT_EXTRA_AUTO_PLAY = "auto_play"
        private const val INTENT_EXTRA_CONTENT_OPENED_CHILD_MODE = "content_opened_child_mode"
        /**
         * Matched in onActivityResult to tell the gate's result apart from other results.
         */
        private const val REQUEST_CODE_CHILD_GATE = 696
    }
}
