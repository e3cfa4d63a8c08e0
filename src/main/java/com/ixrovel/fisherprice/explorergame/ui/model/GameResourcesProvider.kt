/*
 * Looks up drawable and raw resources by name through the context's extension lookups.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixrovel.fisherprice.explorergame.common.getDrawableResourceId
import com.ixrovel.fisherprice.explorergame.common.getRawResourceId

class GameResourcesProvider(private val context: Context) : ResourcesProvider {

    override fun getDrawableByName(resourceName: String): Drawable? {
        // Returns null when the name does not resolve to a drawable id.
        return context.getDrawableResourceId(
            resourceName
        )?.let { ContextCompat.getDrawable(context, it) }
    }

    override fun getDrawableIdByName(resourceName: String?): Int? {

        return resourceName?.let { context.getDrawableResourceId(
            resourceName
        ) }

    }

    override fun getRawResourceId(fileName: String): Int {
        // Falls back to 0 when the file is not found, which Android treats as no resource.
        return context.getRawResourceId(fileName) ?: 0
    }


}
