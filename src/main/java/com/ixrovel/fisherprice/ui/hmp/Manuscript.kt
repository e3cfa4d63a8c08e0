/*
 * Describes a manuscript inside HmpPayload; Gson writes the type field as _type_.
 */
package com.ixrovel.fisherprice.ui.hmp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Manuscript (
    val constituent: String,
    val title: String,
    @SerializedName("_type_")
    val type: String
)
