/*
 * A Gson-deserialised category item, whose SerializedName annotations map snake_case or
 * differently spelled JSON keys onto these properties. Its ItemContent enum supplies the raw
 * content-type strings that the GraphQL mappers compare against. Keep stops code shrinking from
 * removing or renaming the class that Gson populates reflectively.
 */
package com.ixrovel.fisherprice.domain.graphql.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ixrovel.fisherprice.domain.models.AudioResource

@Keep
data class CategoryItem(

    @SerializedName("content_type")
    val contentType: String,
    val message: String? = null,
    val thumbnail: String? = null,
    val description: String? = null,
    val duration: Int = 0,
    val title: String? = null,
    @SerializedName("manuscriptPageIndex")
    val manuscriptPageIndex: Int = -1,
    @SerializedName("manuscriptID")
    val manuscriptId: Int = 0,
    @SerializedName("homer_content")
    val homerUpsell: Boolean = false,
    val audioResource: AudioResource? = null,
    val fullImage: String? = null

) {
    /**
     * Each rawValue is the exact contentType string expected from the CMS; the mappers compare
     * them by string equality, so a change here must match the backend values.
     */
    enum class ItemContent(val rawValue: String) {
        PARENT_TIP("parent_tip"), HMP_ACTIVITY("hmp_activity"),
        HMP_VIDEO("hmp_video"), SLEEP_AUDIO("sleep_audio"),
        GAME_EXPLORER("game_explorer"), GAME_PHONE("game_phone"),
        GAME_DRAW("game_drawboard"), UPSELL("homer_upsell")
    }
}
