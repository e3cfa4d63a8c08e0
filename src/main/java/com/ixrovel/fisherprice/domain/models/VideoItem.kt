/*
 * Describes one video entry that Gson builds from JSON, with an image and a position index that
 * defaults to -1.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoItem(
    val title: String,
    val description: String,
    val duration: Int,
    @SerializedName("manuscriptID") val manuscriptId: String,
    val image: ImageResource,
    val videoIndex: Int = -1
)
