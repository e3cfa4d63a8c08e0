/*
 * Models a suggestion unit with nested items; every unit field has a default, so a unit can be
 * built without arguments.
 */
package com.ixrovel.fisherprice.domain.graphql.models

import androidx.annotation.Keep

@Keep
data class SuggestionUnit(val id: String = "",
                          val title: String = "",
                          val description: String = "",
                          val updateInterval: Int = 0,
                          val unitItems: List<SuggestionUnitItem> = emptyList()
) {

    /**
     * Item fields have no defaults, so each one must be supplied.
     */
    @Keep
    data class SuggestionUnitItem(val id: String, val title: String, val ageStart: Int, val ageEnd: Int)
}
