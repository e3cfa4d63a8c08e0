package com.ixrovel.nativeplayer.domain.events

import android.content.Context

/**
 * The embedding app's hooks for the player's screen.
 */
interface NativePlayerEventHandler {
    fun onClosed(context: Context)
    fun onOpened(context: Context)

    /**
     * Shows [message]; returns once the user has dismissed it, true to close the player.
     */
    suspend fun onShowError(context: Context, message: String): Boolean
}
