/*
 * Hosts a full-screen video player with a carousel of media items, driven by a Koin-provided view
 * model. onCreate inflates the views, wires the listeners, observes the view model's states and
 * passes the launch request to viewModel.setup. Each onResume builds a new SimpleExoPlayer and
 * analytics handler and then calls viewModel.prepare. Each onPause saves both states to the view
 * model and releases them. Between onPause and onResume, exoPlayer and analyticsHandler are null,
 * which is why every use goes through a null-safe call.
 */
package com.ixrovel.nativeplayer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.common.ui.animatePress
import com.ixrovel.nativeplayer.R
import com.ixrovel.nativeplayer.databinding.ActivityNativePlayerBinding
import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalyticsHandler
import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import com.ixrovel.nativeplayer.domain.model.CarouselEventHandler
import com.ixrovel.nativeplayer.domain.model.CarouselItem
import com.ixrovel.nativeplayer.domain.model.MediaItem
import com.ixrovel.nativeplayer.domain.model.NativePlayerAnalyticsState
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import com.ixrovel.nativeplayer.domain.model.NativePlayerState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NativePlayerActivity(
        override val layoutResourceId: Int = R.layout.activity_native_player
) : FullScreenActivity(), CarouselEventHandler {
    /**
     * Obtained lazily through Koin on first use. It keeps the player and analytics state saved in
     * onPause so that onResume can rebuild playback.
     */
    val viewModel : NativePlayerViewModel by lazy { getViewModel() }
    private val eventHandler: NativePlayerEventHandler by lazy { getKoin().get() }
    /**
     * The adapter is given this activity as its CarouselEventHandler, so carousel selections come
     * back through onItemSelected.
     */
    val carouselAdapter: NativePlayerCarouselAdapter by lazy {
        NativePlayerCarouselAdapter(
                this
        )
    }
    lateinit var binding: ActivityNativePlayerBinding
    /**
     * Non-null only from onResume until onPause; a new instance is built on every resume.
     */
    var exoPlayer : SimpleExoPlayer? = null
    var analyticsHandler : NativePlayerAnalyticsHandler? = null

    /**
     * Analytics is told about the close before super finishes the activity, because onPause later
     * clears the handler.
     */
    override fun onBackPressed() {
        analyticsHandler?.onUserClosed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout
        binding = ActivityNativePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /// Customize the buttons.
        binding.buttonClose.setOnClickListener {
            eventHandler.onClosed(this)
            // The close button goes through onBackPressed, so onUserClosed analytics is recorded
            // as well as eventHandler.onClosed.
            onBackPressed()
        }
        // Returning false leaves the touch unconsumed, so the click listener still fires after the
        // press animation.
        binding.buttonClose.setOnTouchListener { v, e -> v.animatePress(e, 10); false }
        // Showing the controls moves the layout to its end transition and hiding them moves it
        // back to the start; nothing moves when shouldShowCarousel is false.
        binding.playerView.setControllerVisibilityListener { visibility ->
            if (!viewModel.shouldShowCarousel) return@setControllerVisibilityListener
            if (visibility == View.VISIBLE) {
                binding.root.transitionToEnd()
            } else {
                binding.root.transitionToStart()
            }
        }

        // Setup carousel.
        binding.carousel.setHasFixedSize(true)
        // Touching the carousel reopens the controls so it stays revealed; returning false lets
        // the list scroll as usual.
        binding.carousel.setOnTouchListener { _, _ ->
            binding.playerView.showController()
            false
        }

        binding.carousel.adapter = carouselAdapter
        viewModel.states.observe(this, Observer { state ->
            when (state) {
                is ErrorState -> handlerErrorState(state.message)
                is PlaylistState -> initializePlayList(state.source, state.state, state.items, state.currentWindowTitle, state.currentWindowIndex)
                is TrackChangedState -> handleTrackChange(state.items, state.newWindowTitle, state.newWindowIndex, state.userInitiated)
            }
        })

        // Setup view model with request. Get from intent, or generate an empty one.
        val request = intent?.getParcelableExtra<NativePlayerRequest>("EXTRA_REQUEST")
                ?: NativePlayerRequest("", emptyList())
        // If the intent has no EXTRA_REQUEST, a request with an empty string and an empty list is
        // used.
        viewModel.setup(
                request
        )

        // Inform event handler.
        eventHandler.onOpened(this)
    }

    // Called when user selects item from carousel.
    override fun onItemSelected(mediaItem: MediaItem, selectedWindowIndex: Int) {
        // Only the window index is forwarded here. Seeking happens in handleTrackChange when a
        // state with userInitiated set arrives.
        viewModel.onUserChangedTrack(selectedWindowIndex)
    }

    /**
     * State is saved before release because it is read from the live player; if no analytics
     * handler exists, a default NativePlayerAnalyticsState is saved.
     */
    override fun onPause() {
        super.onPause()

        // Save player and analytics state.
        viewModel.saveState(
                exoPlayer.state,
                analyticsHandler?.getState() ?: NativePlayerAnalyticsState()
        )

        // Release ExoPlayer.
        exoPlayer?.release()
        exoPlayer = null

        // The handler wraps the released player, so it is dropped together with it.
        analyticsHandler = null
    }

    override fun onResume() {
        super.onResume()

        // Rebuild exoplayer
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exoPlayer?.let { player ->
            // Set repeat mode.
            player.repeatMode = Player.REPEAT_MODE_ALL

            // Track position changes
            player.addListener(
                object : Player.EventListener {
                    // Automatic advances and seeks both land here; the new window index goes to
                    // the view model, which may emit a TrackChangedState.
                    override fun onPositionDiscontinuity(reason: Int) {
                        exoPlayer?.let { player ->
                            val idx = player.currentWindowIndex
                            viewModel.onTrackChanged(idx)
                        }
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        handlerErrorState(
                            error.cause?.localizedMessage
                                ?: getString(R.string.native_player_default_error_message)
                        )
                    }
                }
            )
        }

        // Analytics
        exoPlayer?.let { player ->
            val handler = NativePlayerAnalyticsHandler(
                player,
                viewModel.analyticsState,
                viewModel::handleAnalyticsMediaItemOpened,
                viewModel::handleAnalyticsMediaItemClosed
            )
            // The handler is both an analytics listener and the view's control dispatcher, so user
            // control actions pass through it.
            player.addAnalyticsListener(handler)
            binding.playerView.setControlDispatcher(handler)
            analyticsHandler = handler
        }

        // Let view know about player.
        binding.playerView.player = exoPlayer

        // Called last, once the new player, its listeners and the analytics handler are in place.
        viewModel.prepare()
    }

    /**
     * Runs in viewModelScope because onShowError is awaited; the activity finishes only when it
     * returns true.
     */
    private fun handlerErrorState(message: String) = viewModel.viewModelScope.launch {
        if (eventHandler.onShowError(this@NativePlayerActivity, message)) {
            finish()
        }
    }

    private fun initializePlayList(
            source : MediaSource,
            state: NativePlayerState,
            items: List<CarouselItem>,
            title: String?,
            index: Int
    ) {
        // If this state arrives while the player is null (paused), only the carousel and title are
        // updated.
        exoPlayer?.also { player ->
            player.setState(source, state)
        }
        carouselAdapter.submitList(items)
        // The title view is looked up by exo_title inside the player view's controller layout.
        val textView: TextView = binding.playerView.findViewById(R.id.exo_title)
        textView.text = title
        binding.carousel.smoothScrollToPosition(index)
    }

    private fun handleTrackChange(
            items: List<CarouselItem>,
            title: String?,
            index: Int,
            userInitiated: Boolean
    ) {
        carouselAdapter.submitList(items)
        val textView: TextView = binding.playerView.findViewById(R.id.exo_title)
        textView.text = title
        binding.carousel.smoothScrollToPosition(index)
        // Automatic changes are already playing that window, so only user choices seek: for
        // example, index 3 restarts window 3 at position 0 after analytics is told.
        if (userInitiated) {
            analyticsHandler?.onUserTrackChanged(index)
            exoPlayer?.let {
                it.seekTo(index, 0L)
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun createIntent(context: Context, request: NativePlayerRequest): Intent {
            val intent = Intent(context, NativePlayerActivity::class.java)
            intent.putExtra("EXTRA_REQUEST", request)
            return intent
        }
    }
}
