/*
 * Builds the intro pages from the bundled intro_viewpager_items.json asset, which is read and
 * parsed again on each call. Gson turns the asset into IntroPageEntity records. Each record is
 * mapped to an IntroPage, and ResourceProvider resolves its image id from the thumbnail's local
 * name.
 */
package com.ixrovel.fisherprice.domain.onboarding.intro.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.dialog.IntroPage

class DefaultIntroModel(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) : IntroModel {

    override fun getPages(): List<IntroPage> {
        val local = context.assets
            .open("intro_viewpager_items.json")
            .bufferedReader()
            .use { it.readText() }

        // The TypeToken keeps the generic element type so Gson builds IntroPageEntity objects.
        val pageEntities = Gson().fromJson<List<IntroPageEntity>>(
            local,
            object : TypeToken<List<IntroPageEntity>>() {}.type
        )
        return pageEntities.map {
            // Pages keep the asset's order, and summary becomes the description.
            IntroPage(
                title = it.title,
                description = it.summary,
                imageResourceId = resourceProvider.getDrawableResourceId(it.thumbnail.local)
            )
        }
    }

}
