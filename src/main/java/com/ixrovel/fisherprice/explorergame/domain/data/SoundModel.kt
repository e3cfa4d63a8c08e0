package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

/**
 * Holds the data about how to reference a sound
 * The class is annotated with @Keep so it is not stripped or renamed when minifying
 *
 */
@Keep
data class SoundModel(
    val localResourceName: String
)
