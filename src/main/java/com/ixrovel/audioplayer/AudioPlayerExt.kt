/*
 * Resolves a SoundEffect's raw resource name to an id before playing it.
 */
package com.ixrovel.audioplayer

import android.content.Context

fun AudioPlayer.playUiSound(context: Context, soundEffect: SoundEffect) {
    playUiSound(
        context.resources.getIdentifier(
            soundEffect.rawResourceFile,
            "raw",
            context.packageName
        )
    )
}
