/*
 * Holds a nullable list of UnitItem entries, so callers must handle null.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class Unit(
    val unitItems: List<UnitItem>?
)
