/*
 * Reads the bundled app_urls.json asset on every call, parses it with Gson into AppUrl entries,
 * and returns the terms address.
 */
package com.ixrovel.fisherprice.domain.onboarding

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalAppUrlsRepository(val context: Context) : AppUrlsRepository {

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun getTermsAndConditionsUrl(): String {
        val local = context.assets
            .open("app_urls.json")
            .bufferedReader()
            .use { it.readText() }

        // The TypeToken keeps the List element type, so Gson builds AppUrl objects.
        val urlsList = Gson().fromJson<List<AppUrl>>(
            local,
            object: TypeToken<List<AppUrl>>() {}.type
        )
        // The first entry typed "terms" wins; with no match this returns an empty string rather
        // than null.
        return urlsList.firstOrNull { it.type == "terms" }?.url.orEmpty()

    }

    companion object

}
