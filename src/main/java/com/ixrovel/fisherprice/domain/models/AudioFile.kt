/*
 * Wraps a single audio file URL, which may be null.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class AudioFile(
    val url: String?,
)
