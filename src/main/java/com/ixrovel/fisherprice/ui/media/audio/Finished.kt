/*
 * Stateless singleton AudioServiceState with no data, so every use shares one instance.
 */
package com.ixrovel.fisherprice.ui.media.audio

object Finished : AudioServiceState()
