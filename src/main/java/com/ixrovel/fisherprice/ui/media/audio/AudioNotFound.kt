package com.ixrovel.fisherprice.ui.media.audio

/**
 * Error playing audio
 */
object AudioNotFound : AudioServiceState()
