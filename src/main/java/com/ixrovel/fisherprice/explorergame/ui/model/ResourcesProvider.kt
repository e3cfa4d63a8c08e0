/*
 * Resolves resource names to drawable ids, drawables or raw resource ids.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import android.graphics.drawable.Drawable

interface ResourcesProvider {
    fun getDrawableIdByName(resourceName: String?): Int?

    fun getDrawableByName(resourceName: String): Drawable?

    fun getRawResourceId(fileName: String): Int
}
