/*
 * Shows a full-screen audio player whose playback runs in AudioService. The launching intent's
 * extras set the title and artwork, and on first creation only they also start the service with
 * the same values. While the activity is started it binds to the service, hands the service's
 * ExoPlayer to the on-screen controls and observes the service's state stream. It finishes on
 * AudioNotFound, after an alert, or on Finished. In onStop it detaches the player before
 * unbinding, and it reports open and close events from AudioAnalytics through dispatch.
 */
package com.ixrovel.fisherprice.ui.media.audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.common.imageloader.loadUri
import com.ixrovel.fisherprice.ui.dialog.getAudioErrorAlert
import com.ixrovel.fisherprice.ui.views.AnimateOnClickImageView
import org.koin.android.ext.android.inject

class AudioActivity : AppCompatActivity() {
    /**
     * Player borrowed from the bound service; it is null while unbound, so every use goes through
     * a safe call.
     */
    private var player: SimpleExoPlayer? = null
    private val audioAnalytics: AudioAnalytics by inject()

    private val connection = object : ServiceConnection {
        // Casts each emitted value to AudioServiceState and compares it by equality: AudioNotFound
        // shows an error alert whose callback finishes the activity, Finished closes at once and
        // logs a completed close, and any other state is ignored.
        private val stateObserver = Observer<Any?> {
            val state = it as AudioServiceState
            if (state == AudioNotFound) {
                getAudioErrorAlert {
                    finish()
                }.show()
            } else if (state == Finished) {
                finish()
                dispatch { audioAnalytics.closed(true) }
            }
        }

        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // A safe cast, so a binder of another type leaves the player unset instead of
            // throwing.
            val audioServiceBinder = service as? AudioService.AudioServiceBinder
            if (audioServiceBinder != null) {
                updatePlayer(audioServiceBinder.getExoPlayerInstance())
                // If the service returns no state source, no observer is attached and the activity
                // never closes on its own.
                audioServiceBinder.getPlayerStates()?.observe(this@AudioActivity, stateObserver)
            }
        }

        override fun onServiceDisconnected(className: ComponentName?) {
        }
    }

    override fun onBackPressed() {
        // Back is logged as an uncompleted close before the default handling closes the screen.
        dispatch { audioAnalytics.closed(false) }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio)

        findViewById<AnimateOnClickImageView>(R.id.audioPlayerClose).setOnClickListener {
            // The close button stops playback first, then logs an uncompleted close and finishes.
            this.player?.stop()
            dispatch { audioAnalytics.closed(false) }
            finish()
        }

        intent?.let {
            val title = it.extras?.getString(KEY_TITLE) ?: ""
            // Bundle.getInt returns 0 for a missing key, so this is null only when the intent
            // carries no extras at all.
            val imageResource = it.extras?.getInt(KEY_LOCAL_IMAGE)
            val imageUrl = it.extras?.getString(KEY_REMOTE_IMAGE)
            val audioResource = it.extras?.getInt(KEY_AUDIO_RESOURCE)
            val audioUrl = it.extras?.getString(KEY_AUDIO_URL)

            findViewById<TextView>(R.id.audioPlayerTitle).text = title

            // A remote URL takes priority over the local resource; the !! holds because
            // isNullOrEmpty already excluded null.
            if (!imageUrl.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.audioPlayerImage).loadUri(imageUrl!!)
            } else if (imageResource != null) {
                findViewById<ImageView>(R.id.audioPlayerImage).setImageResource(imageResource)
            }

            // Skipped on recreation, so a configuration change neither starts the service again
            // nor logs a second open.
            if (savedInstanceState == null) {
                startService(AudioService.getAudioServiceIntent(this, title, imageResource, imageUrl, audioResource, audioUrl))
                dispatch { audioAnalytics.opened() }
            }
        } ?: run {
            Toast.makeText(this, "Audio data missing - not starting anything", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if needed; the connection then supplies the player
        // and the state stream.
        bindService(Intent(this, AudioService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // Clears the controls' player before unbinding, so the view keeps no reference to the
        // service's player.
        updatePlayer(null)
        unbindService(connection)
    }

    fun updatePlayer(player: SimpleExoPlayer?) {
        this.player = player
        findViewById<PlayerControlView>(R.id.playerView).player = this.player
        // A negative timeout keeps the controls permanently visible instead of auto-hiding them.
        findViewById<PlayerControlView>(R.id.playerView).showTimeoutMs = -1
    }

    companion object {
        /**
         * The extra keys written here must match those read in onCreate; null image or audio
         * arguments are still written as extras.
         */
        fun getIntent(context: Context,
                      songTitle: String,
                      localImageResource: Int? = null,
                      remoteImageUrl: String? = null,
                      audioResource: Int?,
                      audioUrl: String?): Intent {
            val intent = Intent(context, AudioActivity::class.java)
            intent.putExtra(KEY_TITLE, songTitle)
            intent.putExtra(KEY_LOCAL_IMAGE, localImageResource)
            intent.putExtra(KEY_REMOTE_IMAGE, remoteImageUrl)
            intent.putExtra(KEY_AUDIO_RESOURCE, audioResource)
            intent.putExtra(KEY_AUDIO_URL, audioUrl)
            return intent
        }

        private const val KEY_TITLE = "audio_player_song_title"
        private const val KEY_LOCAL_IMAGE = "audio_player_image_local"
        private const val KEY_REMOTE_IMAGE = "audio_player_image_remote"
        private const val KEY_AUDIO_RESOURCE = "audio_player_song_resource"
        private const val KEY_AUDIO_URL = "audio_player_song_url"
    }
}
