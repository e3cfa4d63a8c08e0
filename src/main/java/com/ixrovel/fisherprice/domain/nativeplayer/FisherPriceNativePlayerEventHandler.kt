/*
 * Responds to native player events with UI sounds and a dialog. Opening stops the audio service if
 * needed, and closing plays a close-button sound. An error plays an error voice, then waits on an
 * alert dialog before the caller continues.
 */
package com.ixrovel.fisherprice.domain.nativeplayer

import android.content.Context
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.nativeplayer.domain.events.NativePlayerEventHandler
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FisherPriceNativePlayerEventHandler(
    private val audioServiceSupport: AudioServiceSupport,
    private val audioPlayer: AudioPlayer
) :
    NativePlayerEventHandler {

    override fun onClosed(context: Context) {
        audioPlayer.playUiSound(context, SoundEffect.CLOSE_BUTTON)
    }

    override fun onOpened(context: Context) {
        audioServiceSupport.stopIfNeeded(context)
    }

    // Suspends until the user dismisses the error dialog, then resumes with true
    override suspend fun onShowError(context: Context, message: String) = suspendCoroutine {
        // The error voice is started before the dialog is built, so it plays as the dialog
        // appears.
        audioPlayer
            .playUiSound(context, SoundEffect.CHILD_ERROR_VOICE)
        FPAlertDialog(
            context,
            "Error",
            message,
            onClickListener = {
                it.resume(true)
            }).show()
    }
}
