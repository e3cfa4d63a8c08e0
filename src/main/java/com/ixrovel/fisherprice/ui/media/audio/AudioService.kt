/*
 * Plays one looping audio track with ExoPlayer inside a lifecycle service, with a media
 * notification whose ongoing state moves the service in and out of the foreground. onCreate builds
 * the player, then the notification manager that needs it, then the media session whose token goes
 * to that manager. Each start command turns the intent extras into AudioData and either keeps the
 * current playback or calls startAudio, which picks a URI, updates the shared description adapter
 * and prepares the player. Bound clients get an AudioServiceBinder exposing the same player and
 * the audioState LiveData, where Rebound and AudioNotFound are posted.
 */
package com.ixrovel.fisherprice.ui.media.audio

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Extra keys written by getAudioServiceIntent and read by toAudioData; if the two disagree,
 * toAudioData returns null and nothing plays.
 */
const val AUDIO_TITLE = "audio_player_song_title"
const val AUDIO_IMAGE_LOCAL = "audio_player_image_local"
const val AUDIO_IMAGE_REMOTE = "audio_player_image_remote"
const val AUDIO_RESOURCE = "audio_player_song_resource"
const val AUDIO_URL = "audio_player_song_url"
const val DEBUG_TAG = "FPAudioService"

/**
 * A service to orchestrate audio playing.
 *
 * The service is started in foreground while its playback notification is ongoing.
 *
 * The service can be started with intent params or accessed via a [ServiceConnection].
 */
class AudioService : LifecycleService() {
    // this manager can only be created once a player is set up
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Created and activated in onCreate, its token handed to the notification manager; released
     * first in onDestroy.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Set through value, so it must be written on the main thread; the binder shares this same
     * instance with clients.
     */
    private val audioState: MutableLiveData<AudioServiceState> = MutableLiveData()
    private lateinit var audioPlayerMediaDescriptionAdapter: AudioPlayerMediaDescriptionAdapter
    /**
     * The last accepted request, compared with == in onStartCommand so a repeated identical
     * request does not restart playback.
     */
    private var audioData: AudioData? = null

    /**
     * Assigned in onCreate, which Android runs before onBind and onStartCommand, the two other
     * readers.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * Passed with handleAudioFocus set to true, so ExoPlayer requests and reacts to audio focus
     * itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .build()

    private val notificationListener: PlayerNotificationManager.NotificationListener =
        object : PlayerNotificationManager.NotificationListener {
            // Dismissing the notification stops the whole service, which then releases everything
            // in onDestroy.
            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                stopSelf()
            }

            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                // Foreground only while the notification is ongoing; stopForeground(false) leaves
                // foreground but keeps the notification visible.
                if (ongoing) {
                    startForeground(notificationId, notification)
                } else {
                    stopForeground(false)
                }
            }

            fun onNotificationStarted(notificationId: Int, notification: Notification) {
                startForeground(notificationId, notification)
            }
        }

    /**
     * super.onBind is called so the LifecycleService lifecycle sees the bind; each binder wraps
     * the single player and audioState.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return AudioServiceBinder(player, audioState)
    }

    override fun onCreate() {
        super.onCreate()
        player = SimpleExoPlayer.Builder(this).build().apply {
            setAudioAttributes(audioAttributes, true)
        }

        audioPlayerMediaDescriptionAdapter = AudioPlayerMediaDescriptionAdapter(context = this)
        val adapterListener = notificationListener
        buildPlayerNotificationManager(
            context = this@AudioService,
            notificationListener = adapterListener,
            mediaDescriptionAdapter = audioPlayerMediaDescriptionAdapter
        ).apply {
            // Only play/pause remain: navigation and stop are disabled, and zero increments hide
            // fast-forward and rewind.
            setUseNavigationActions(false)
            setUseStopAction(false)
            setFastForwardIncrementMs(0)
            setRewindIncrementMs(0)
            setPlayer(player)
            playerNotificationManager = this
        }

        MediaSessionCompat(applicationContext, DEBUG_TAG)
            .also {
                it.isActive = true
                playerNotificationManager?.setMediaSessionToken(
                    it.sessionToken
                )

                mediaSession = it
            }
    }

    /**
     * The notification manager is detached before the player is released, so it stops observing a
     * player that is being torn down.
     */
    override fun onDestroy() {
        mediaSession?.release()
        playerNotificationManager?.setPlayer(null)
        player.release()

        super.onDestroy()
    }

    /**
     * A player that is idle or ready with playWhenReady set counts as already playing: clients get
     * Rebound and playback restarts only when the request differs. Example: sending the same title
     * and resource twice only posts Rebound. If the new intent has no usable extras, audioData
     * becomes null and playback pauses, and startAudio then does nothing. In any other state, such
     * as buffering, ended or paused, the new request always replaces audioData and starts.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if ((player.playbackState == Player.STATE_IDLE ||
                player.playbackState == Player.STATE_READY) &&
            player.playWhenReady
        ) {
            audioState.value = Rebound

            val newRequest = intent?.toAudioData()
            val requestEqualsOldRequest = newRequest == audioData

            if (requestEqualsOldRequest.not()) {
                audioData = newRequest
                // Pauses the current track before startAudio prepares the new source.
                player.playWhenReady = false
                startAudio()
            }
        } else {
            audioData = intent?.toAudioData()

            startAudio()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Does nothing while audioData is null. The adapter is updated first, so the notification
     * shows the new title. A non-empty remote URL wins over a local raw resource; a resource id of
     * null or 0 with no URL gives a null URI and posts AudioNotFound.
     */
    fun startAudio() {
        audioData?.run {
            audioPlayerMediaDescriptionAdapter.audioData = this

            player.playWhenReady = true

            val localAudioResource = localAudioResource
            val remoteAudioUrl = remoteAudioUrl
            val rawResourceDataSourceUri =
                when {
                    remoteAudioUrl.isNullOrEmpty().not() ->
                        Uri.parse(remoteAudioUrl)
                    localAudioResource != null && localAudioResource != 0 -> {
                        // Opening the raw resource checks that it exists and yields its
                        // rawresource URI; a failure is logged and gives null, and the source is
                        // closed in finally on either path.
                        val dataSource = RawResourceDataSource(this@AudioService)
                        try {
                            dataSource.open(
                                DataSpec(RawResourceDataSource.buildRawResourceUri(localAudioResource))
                            )
                            dataSource.uri
                        } catch (exception: RawResourceDataSource.RawResourceDataSourceException) {
                            Timber.e(exception)
                            null
                        } finally {
                            dataSource.close()
                        }
                    }
                    else -> null
                }

            if (rawResourceDataSourceUri == null) {
                audioState.value = AudioNotFound
                Timber.d("error loading audio resource")
            } else {
                try {
                    // DefaultDataSourceFactory resolves both network URLs and rawresource URIs, so
                    // one progressive source covers both branches above.
                    val userAgent = Util.getUserAgent(this@AudioService, "Homer-FP")
                    val mediaSource = ProgressiveMediaSource
                        .Factory(DefaultDataSourceFactory(this@AudioService, userAgent))
                        .createMediaSource(rawResourceDataSourceUri)

                    // Loops the single track until stopped.
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.prepare(mediaSource)
                } catch (exception: Resources.NotFoundException) {
                    audioState.value = AudioNotFound
                    Timber.e(exception)
                }
            }
        }
    }

    /**
     * Returns null when there are no extras, no title, neither a raw audio id nor a non-empty URL,
     * or neither a local nor a remote image. The as? Int casts give null for missing or non-Int
     * values. Example: a title with audio resource 5 but both images null yields null.
     */
    fun Intent.toAudioData() = extras?.run {
        val rawAudioTitle = getString(AUDIO_TITLE)
        val rawLocalAudioResource = get(AUDIO_IMAGE_LOCAL) as? Int
        val remoteAudioResource = getString(AUDIO_IMAGE_REMOTE)
        val audioResourceRaw = get(AUDIO_RESOURCE) as? Int
        val audioUrl = getString(AUDIO_URL)

        if (rawAudioTitle != null &&
            (audioResourceRaw != null || audioUrl.isNullOrEmpty().not()) &&
            (rawLocalAudioResource != null || remoteAudioResource != null)
        ) {
            AudioData(
                title = rawAudioTitle,
                localImage = rawLocalAudioResource,
                remoteImage = remoteAudioResource,
                localAudioResource = audioResourceRaw,
                remoteAudioUrl = audioUrl
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Creates an intent.
         *
         * @param context that will be used to start service
         * @param songTitle that will be played
         * @param localImageResource local image that will be shown when playing
         * @param remoteImageUrl remote image that will be shown when playing
         * @param audioResource local resource that will be played
         * @param audioUrl remote URL that will be played
         *
         * @return the [Intent] with the target to [AudioService] class
         */
        @Suppress("LongParameterList")
        fun getAudioServiceIntent(
            context: Context,
            songTitle: String,
            localImageResource: Int?,
            remoteImageUrl: String?,
            audioResource: Int?,
            audioUrl: String?
        ) = Intent(context, AudioService::class.java).apply {
            // Keys must match the ones toAudioData reads; null arguments are still stored, and
            // toAudioData treats them as absent.
            putExtra(AUDIO_TITLE, songTitle)
            putExtra(AUDIO_IMAGE_LOCAL, localImageResource)
            putExtra(AUDIO_IMAGE_REMOTE, remoteImageUrl)
            putExtra(AUDIO_RESOURCE, audioResource)
            putExtra(AUDIO_URL, audioUrl)
        }
    }

    /**
     * A simple [Binder] class that can access [AudioService] instance.
     *
     * This class can be used to access the same [SimpleExoPlayer] instance that was created within the [AudioService].
     *
     * The [AudioServiceState] values that this binder can publish include:
     * - Rebound
     * - Audio not found
     *
     * @property player instance from the parent class
     * @property audioState instance from the parent class.
     */
    class AudioServiceBinder(
        player: SimpleExoPlayer,
        audioState: MutableLiveData<AudioServiceState>
    ) : Binder() {
        /**
         * Weak references keep a client holding this binder from keeping the player and LiveData
         * alive, so both getters can return null once they are collected.
         */
        private val player = WeakReference(player)
        private val audioState = WeakReference(audioState)

        /**
         * A getter for [SimpleExoPlayer] instance created within [AudioService]
         *
         * @return an instance of the audio player implementation
         */
        fun getExoPlayerInstance() = player.get()

        /**
         * Access to app state.
         *
         * @return an instance of the audio state
         */
        fun getPlayerStates() = audioState.get()
    }
}
