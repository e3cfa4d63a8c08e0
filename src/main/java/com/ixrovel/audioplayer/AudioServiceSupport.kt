package com.ixrovel.audioplayer

import android.content.Context

/**
 * Interface implemented by all classes that supports a service for Audio playback
 */
interface AudioServiceSupport {
    /**
     * Internal, so only this module can request the stop.
     */
    fun stopIfNeeded(context: Context)
}
