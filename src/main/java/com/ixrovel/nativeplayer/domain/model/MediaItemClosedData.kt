/*
 * Summary reported when an item closes, with a completion percentage derived from progress over
 * length.
 */
package com.ixrovel.nativeplayer.domain.model

import kotlin.math.roundToInt

data class MediaItemClosedData internal constructor(
    val windowIndex: Int,
    val videoLength: Int,
    val videoProgress: Int,
    val pauseCount: Int,
    val scrubCount: Int,
    val userInitiated: Boolean
) {

    /**
     * If progress or length is 0 the result is 0. For example, 45 of 60 seconds rounds to 75.
     */
    val videoCompletion: Int =
        if (videoProgress == 0 || videoLength == 0) 0 else ((videoProgress / videoLength.toDouble()) * 100).roundToInt()

    val isComplete: Boolean =
        videoCompletion == 100
}
