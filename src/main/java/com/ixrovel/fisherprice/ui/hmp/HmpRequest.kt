package com.ixrovel.fisherprice.ui.hmp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body whose payload Gson writes under the GenerateHmpPayloadByManuscript JSON key.
 */
@Keep
data class HmpRequest (
    @SerializedName("GenerateHmpPayloadByManuscript")
    val query: HmpPayload
)
