package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

/**
 * Abstracted Data holding class representing a generic recent activity item.
 */
@Keep
data class RecentItem(
    val audio: AudioItem? = null,
    val video: VideoItem? = null,
    val game: Game? = null
)
