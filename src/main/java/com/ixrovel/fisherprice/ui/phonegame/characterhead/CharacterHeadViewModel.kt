/*
 * Turns a set of phone key resources into view states for a character-head screen and plays its
 * sounds through the shared AudioPlayer. setResources is the entry point. It sends the background
 * and animation states, then launches one coroutine for the sounds and hooks amplitude callbacks.
 * pause and onCleared act only on the player.
 */
package com.ixrovel.fisherprice.ui.phonegame.characterhead

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.fisherprice.ui.BaseAndroidViewModel
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources
import com.ixrovel.fisherprice.ui.views.getDrawableResourceId
import com.ixrovel.fisherprice.ui.views.getRawResourceId
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CharacterHeadViewModel (
    application: Application,
    private val audioPlayer: AudioPlayer
) : BaseAndroidViewModel(application) {

    override fun onCleared() {
        audioPlayer.stop()
    }

    /**
     * Holds the latest sound coroutine so the next setResources call can cancel it before
     * launching another.
     */
    private var sounds: Job? = null

    fun pause() {
        audioPlayer.pause()
    }

    fun setResources(resources: PhoneKeyResources?) {
        // A null resource set stops here, so no sound plays and no listener is set.
        if (resources == null) {
            setState(CharacterHeadViewState.MissingResources)
            return
        }

        val ctx = getApplication<Application>()

        // Background state is sent only when the named drawable resolves.
        ctx.getDrawableResourceId(resources.backgroundImage)?.let {
            setState(CharacterHeadViewState.BackgroundResource(it))
        }

        setState(CharacterHeadViewState.CharacterAnimationResource(resources.characterAnimation))

        // Intro, character and exit sounds are started in this order inside one coroutine; any
        // whose raw resource is not found is skipped. A resume starts them again, so the earlier
        // run is cancelled first.
        sounds?.cancel()
        sounds = viewModelScope.launch {
            ctx.getRawResourceId(resources.characterIntroSound)?.let {
                // Waits 500 ms before the intro sound, only when that sound resolved.
                delay(500)
                audioPlayer.startAsync(it)
            }

            ctx.getRawResourceId(resources.characterSound)?.let {
                // Interval lists are sent only when the character sound resolved, just before it
                // starts.
                setState(CharacterHeadViewState.CharacterAnimationIntervalsAnimation(
                    resources.characterAnimationStartIntervals,
                    resources.characterAnimationStopIntervals
                ))
                audioPlayer.startAsync(it)
            }

            ctx.getRawResourceId(resources.characterExitSound)?.let {
                // If startAsync returns false, the exit sound yields MissingResources instead of a
                // two-second close.
                if (audioPlayer.startAsync(it)) {
                    setState(CharacterHeadViewState.CloseWithDelay(2))
                } else {
                    setState(CharacterHeadViewState.MissingResources)
                }
            }
        }

        // Each amplitude value becomes a VoiceAmplitude state, set from a coroutine on
        // viewModelScope.
        audioPlayer.setListener(object : AudioPlayer.AudioListener {
            override fun amplitudeCalculated(amplitude: Float) {
                viewModelScope.launch {
                    setState(CharacterHeadViewState.VoiceAmplitude(amplitude))
                }
            }
        })
    }

    companion object
}
