/*
 * Describes a game: title, full and thumbnail images, optional action.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class Game(
    val title: String,
    val image: ImageResource,
    val thumbnail: ImageResource,
    val action: Action?
)
