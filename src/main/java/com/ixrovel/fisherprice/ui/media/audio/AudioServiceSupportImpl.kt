/*
 * Implements the AudioServiceSupport hook by always stopping AudioService through Anko; Android
 * ignores a stop request for a service that is not running.
 */
package com.ixrovel.fisherprice.ui.media.audio

import android.content.Context
import com.ixrovel.audioplayer.AudioServiceSupport
import org.jetbrains.anko.stopService

class AudioServiceSupportImpl: AudioServiceSupport {
    override fun stopIfNeeded(context: Context) {
        context.stopService<AudioService>()
    }
}
