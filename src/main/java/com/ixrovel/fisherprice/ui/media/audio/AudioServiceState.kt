/*
 * Sealed root type whose subtypes, such as Finished and Rebound, form a closed set of audio
 * service states.
 */
package com.ixrovel.fisherprice.ui.media.audio

sealed class AudioServiceState
