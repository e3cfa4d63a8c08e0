package com.ixrovel.audioplayer

import androidx.annotation.RawRes

/**
 * Kotlin overrides cannot redeclare the default repeat and onComplete values; implementations
 * inherit these defaults, so callers may omit those arguments.
 */
interface AudioPlayer {

    /**
     * set an audio listener for the currently enqueued sound
     * @param listener an implementation of [AudioListener] with update callback for the amplitude
     */
    fun setListener(listener : AudioListener)

    /**
     * Start audio playback of the specified resource as background audio
     * @param resourceId
     * @param repeat should the resource loop endlessly
     * listener can be attached via [setListener] before starting the audio
     */
    fun start(@RawRes resourceId: Int, repeat: Boolean = false, onComplete: ((Boolean) -> Unit)? = null)

    /**
     * Start audio playback of the specified resource as background audio
     * @param resourceId
     * @param repeat should the resource loop endlessly
     * listener can be attached via [setListener] before starting the audio
     */
    suspend fun startAsync(@RawRes resourceId: Int, repeat: Boolean = false): Boolean

    /**
     * Overlay an audio resource onto the existing current background audio
     * @param resourceId
     */
    fun overlay(@RawRes resourceId: Int, onComplete: ((Boolean) -> Unit)? = null)

    /**
     * play a sound effect on top of the background audios (for example a button tap sound)
     * @param resourceId
     */
    fun playUiSound(@RawRes resourceId: Int, onComplete: ((Boolean) -> Unit)? = null)

    /**
     * stop the current Ui Sound if needed
     */
    fun stopUiSound()

    /**
     * stop background audio
     */
    fun stop()

    /**
     * pause background audio
     */
    fun pause()

    /**
     * resume background audio
     */
    fun resume()

    /**
     * fade out the background audio
     */
    fun fadeOut(durationMillis: Int, stepMillis: Int = 500)

    /**
     * Interface implemented by classes that wants to observe the player amplitude
     */
   interface AudioListener {
        // Implementations define the range and the calling thread of amplitude; this interface
        // fixes neither, so observers should not assume a scale.
        fun amplitudeCalculated(amplitude: Float)
    }
}
