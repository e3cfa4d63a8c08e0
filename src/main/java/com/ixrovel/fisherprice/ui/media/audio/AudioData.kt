/*
 * Groups a track's title with optional local or remote sources for its image and audio.
 */
package com.ixrovel.fisherprice.ui.media.audio

data class AudioData(val title: String,
                     val localImage: Int?,
                     val remoteImage: String?,
                     val localAudioResource: Int?,
                     val remoteAudioUrl: String?)
