package com.ixrovel.fisherprice.explorergame.common

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Resolves the drawable by name at run time; getIdentifier yields 0 when no such name exists.
 */
internal fun Context.getDrawableResourceId(resourceFileName: String): Int? =
    resources.getIdentifier(resourceFileName, "drawable", packageName)

/**
 * Uses the system display density, e.g. 16 dp at density 2.0 rounds to 32 px.
 */
internal fun Int.getExactPx() =
    // Get the screen's density scale
    (this * Resources.getSystem().displayMetrics.density).roundToInt() // Convert the dps to pixels, based on density scale

internal fun Context.getRawResourceId(resourceFileName: String): Int? = resources.getIdentifier(resourceFileName, "raw", packageName)
