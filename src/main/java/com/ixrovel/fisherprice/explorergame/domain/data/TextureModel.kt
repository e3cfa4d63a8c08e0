package com.ixrovel.fisherprice.explorergame.domain.data

import androidx.annotation.Keep

import unnamed.ImageModel

/**
 * Holds the data about how to reference a background texture,
 * as well as additional animating frames for the same texture if available
 * The class is annotated with @Keep so it is not stripped or renamed when minifying
 *
 */
@Keep
data class TextureModel(
    val textureAtlas: ImageModel?,
    val animationTextureNames: List<String>?,
    val animationTimePerFrame: Float?
)
