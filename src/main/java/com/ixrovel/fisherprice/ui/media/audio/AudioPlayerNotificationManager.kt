package com.ixrovel.fisherprice.ui.media.audio

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ixrovel.fisherprice.R

/**
 * A fixed id, so every update replaces the same notification.
 */
const val NOTIFICATION_ID = 696

const val NOTIFICATION_CHANNEL_ID = R.string.audio_player_notification_channel_id
const val NOTIFICATION_CHANNEL_NAME = R.string.audio_player_notification_channel_name
const val NOTIFICATION_CHANNEL_DESCRIPTION = R.string.audio_player_notification_channel_description

/**
 * Creates a notification intended to be used in audio player.
 *
 * @param context to access audio service strings resources
 * @param notificationListener a listener that will listen for audio service related events
 * @param mediaDescriptionAdapter a class that will adapt the audio service to a notification
 */
fun buildPlayerNotificationManager(
    context: Context,
    notificationListener: PlayerNotificationManager.NotificationListener,
    mediaDescriptionAdapter: AudioPlayerMediaDescriptionAdapter
): PlayerNotificationManager {
    // The channel id is resolved to a string here, while the name and description are passed as
    // resource ids.
    return PlayerNotificationManager.createWithNotificationChannel(
        context,
        context.getString(NOTIFICATION_CHANNEL_ID),
        NOTIFICATION_CHANNEL_NAME,
        NOTIFICATION_CHANNEL_DESCRIPTION,
        NOTIFICATION_ID,
        mediaDescriptionAdapter,
        notificationListener
    )
}
