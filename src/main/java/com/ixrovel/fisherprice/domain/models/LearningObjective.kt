/*
 * A learning objective with an image; Gson fills manuscriptId from the JSON key manuscriptID.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LearningObjective(
    val title: String,
    val actionTitle: String,
    val image: ImageResource,
    @SerializedName("manuscriptID")
    val manuscriptId: String
)
