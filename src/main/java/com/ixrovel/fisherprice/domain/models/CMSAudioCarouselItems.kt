/*
 * Wraps one nullable list of Unit values as its only field.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class CMSAudioCarouselItems (
    val unit: List<Unit>?,
)
