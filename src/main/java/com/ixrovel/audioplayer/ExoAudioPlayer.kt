/*
 * Plays raw audio resources through three ExoPlayer instances: a main player whose audio sink runs
 * an amplitude processor, an overlay player and a UI-sound player. Each start resolves the
 * resource to a URI and prepares the chosen player. It then stores the caller's callback on that
 * player's own PlayerEventListener, which calls it with true when playback ends. A resource that
 * cannot be resolved reports false at once. Amplitude values flow from the processor through
 * onAmplitudeReady to the listener given to setListener. Pause, resume and stop reach only the
 * main and overlay players.
 */
package com.ixrovel.audioplayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class ExoAudioPlayer(private val context: Context) : AudioPlayer,
    AmplitudeAudioProcessor.AmplitudeListener {

    // Must be initialized before the players, which register it on creation
    private val listener = PlayerEventListener()
    /**
     * Lets start find the callback holder of each player; like listener, it must exist before the
     * players list below forces the lazy players to build.
     */
    private val completionListeners = HashMap<SimpleExoPlayer, PlayerEventListener>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val amplitudeAudioProcessor by lazy {
        AmplitudeAudioProcessor().apply {
            this.listener = this@ExoAudioPlayer
        }
    }
    val player by lazy {
        val renderersFactory = object : DefaultRenderersFactory(context) {
            // Only the main player gets this sink, so amplitude is reported for its audio alone.
            override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean, enableOffload: Boolean): AudioSink {
                return DefaultAudioSink(AudioCapabilities.getCapabilities(context), arrayOf<AudioProcessor>(amplitudeAudioProcessor))
            }
        }

        SimpleExoPlayer.Builder(context, renderersFactory).build().apply {
            addListener(listener.also { completionListeners[this] = it })
        }
    }
    private val overlayPlayer by lazy {
        SimpleExoPlayer.Builder(context).build().apply {
            addListener(PlayerEventListener().also { completionListeners[this] = it })
        }
    }
    private val uiPlayer by lazy {
        SimpleExoPlayer.Builder(context).build().apply {
            addListener(PlayerEventListener().also { completionListeners[this] = it })
        }
    }
    /**
     * Building this list reads player and overlayPlayer, so both are created during construction,
     * while uiPlayer stays unbuilt until the first UI sound.
     */
    private val players = listOf(player, overlayPlayer)
    private val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
    private var amplitudeListener: AudioPlayer.AudioListener? = null

    override fun onAmplitudeReady(amplitude: Float) {
        amplitudeListener?.amplitudeCalculated(amplitude)
    }

    override fun overlay(resourceId: Int, onComplete: ((Boolean) -> Unit)?) {
        return start(overlayPlayer, resourceId, false, onComplete)
    }

    override fun pause() {
        players.forEach { player ->
            player.playWhenReady = false
        }
    }

    override fun playUiSound(resourceId: Int, onComplete: ((Boolean) -> Unit)?) {
        return start(uiPlayer, resourceId, false, onComplete)
    }

    override fun resume() {
        players.forEach { player ->
            player.playWhenReady = true
        }
    }

    override fun setListener(listener: AudioPlayer.AudioListener) {
        amplitudeListener = listener
    }

    override fun start(resourceId: Int, repeat: Boolean, onComplete: ((Boolean) -> Unit)?) {
        return start(player, resourceId, repeat, onComplete)
    }

    /**
     * Resumes with false when the resource cannot be resolved, or with true when playback ends;
     * the isActive check skips resuming after cancellation or after an earlier resume.
     */
    override suspend fun startAsync(resourceId: Int, repeat: Boolean) = suspendCancellableCoroutine<Boolean> { continuation ->
        start(player, resourceId, repeat) { started ->
            if (continuation.isActive) {
                continuation.resume(started)
            }
        }
    }


    override fun stop() {
        players.forEach { player ->
            player.stop()
        }
        amplitudeListener = null
    }

    override fun stopUiSound() {
        uiPlayer.stop()
    }

    override fun fadeOut(durationMillis: Int, stepMillis: Int) {
        var volume = 1.0f
        // Integer division gives the step count, so 1000 ms in 100 ms steps makes 10 steps of 0.1
        // volume each.
        val decrement = 1.0f / (durationMillis / stepMillis)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Timer ticks run on a background thread; posting moves each volume change onto
                // the main looper thread.
                handler.post {
                    player.volume = volume
                    volume -= decrement

                    // The first tick applies full volume, so with 0.1 steps the last applied
                    // volume is about 0.1 before the stop; this inside the posted block is the
                    // TimerTask.
                    if (volume <= 0.0f) {
                        this.cancel()
                        timer.cancel()
                        player.stop()
                    }
                }
            }
        }, stepMillis.toLong(), stepMillis.toLong())
    }

    /**
     * Stopping a player that is still playing discards its current item before the new one is
     * prepared.
     */
    @SuppressLint("RestrictedApi")
    fun start(player: SimpleExoPlayer, resourceId: Int, repeat: Boolean, onComplete: ((Boolean) -> Unit)?) {
        if (player.isPlaying) {
            player.stop()
        }

        // Opening the raw resource checks that resourceId exists and yields its URI; finally
        // closes the source whether or not opening failed.
        val dataSource = RawResourceDataSource(context)
        val uri = try {
            dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(resourceId)))
            dataSource.uri
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            Timber.e(e)
            null
        } finally {
            dataSource.close()
        }

        if (uri != null) {
            val mediaSource = ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(uri)
            // While REPEAT_MODE_ONE loops the item, the ended state and with it onComplete is not
            // reached.
            player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            player.prepare(mediaSource)
            player.volume = 1.0f
            player.playWhenReady = true
            // Each player has its own listener, so this replaces only a callback set by an
            // earlier start on the same player. That player's next STATE_ENDED invokes it.
            (completionListeners[player] ?: listener).onComplete = onComplete
        } else {
            // Leaves any callback stored for this player from an earlier start unchanged.
            onComplete?.invoke(false)
        }
    }

    class PlayerEventListener : Player.EventListener {
        var onComplete: ((Boolean) -> Unit)? = null

        /**
         * The callback is kept after it fires, so it runs again on each later end until a new
         * start replaces it.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    onComplete?.invoke(true)
                }
                else -> {

                }
            }
        }
    }
}
