/*
 * Feeds the player notification its title, artwork and tap action from the mutable audioData,
 * which AudioService assigns in startAudio before preparing playback; while audioData is null the
 * title is empty and no artwork is supplied.
 */
package com.ixrovel.fisherprice.ui.media.audio

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ixrovel.fisherprice.common.imageloader.loadBitmapAsync
import com.kotlinx.view.getDrawableAsBitmap

/**
 * An implementation of [PlayerNotificationManager.MediaDescriptionAdapter].
 *
 * This class bridges the media sources to the [PlayerNotificationManager].
 *
 * @property context to access resources
 */
class AudioPlayerMediaDescriptionAdapter(
    val context: Context,
    var audioData: AudioData? = null
) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Tapping the notification opens AudioActivity rebuilt from the current audioData;
     * FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 0 and replaces its extras
     * with the latest ones.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? =
        PendingIntent.getActivity(
            context,
            0,
            audioData?.run {
                AudioActivity.getIntent(
                    context,
                    title,
                    localImage,
                    remoteImage,
                    localAudioResource,
                    remoteAudioUrl
                )
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    override fun getCurrentContentText(player: Player): String? = null

    override fun getCurrentContentTitle(player: Player) = audioData?.title ?: ""

    /**
     * A remote image takes precedence over a local one and is loaded asynchronously, reaching the
     * notification later through callback while this method returns null; a local drawable id must
     * be positive and is converted and returned at once.
     */
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        var artworkBitmap: Bitmap? = null
        audioData?.run {
            when {
                remoteImage != null -> {
                    context.loadBitmapAsync(remoteImage) { callback.onBitmap(it) }
                }
                localImage != null && localImage > 0 -> {
                    artworkBitmap = getDrawableAsBitmap(context, localImage)
                }
                else -> Unit
            }
        }

        return artworkBitmap
    }
}
