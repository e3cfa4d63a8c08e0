/*
 * Wraps one nullable AsFpNativeItem; @Keep stops shrinkers removing or renaming it.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class UnitItem(
    val asFpNativeItem: AsFpNativeItem?
)
