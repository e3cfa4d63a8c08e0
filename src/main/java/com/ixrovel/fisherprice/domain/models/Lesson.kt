/*
 * A lesson's id and content references, both nullable when absent from JSON.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Lesson(
    val id: String?,
    @SerializedName("contentRef")
    val contentRef: List<ContentRef>?
)
