/*
 * Bundles a lesson, an optional asset-name list and unparsed Gson page JSON.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class Payload(
    val lesson: Lesson,
    val assets: List<String>?,
    val pages: JsonObject
)
