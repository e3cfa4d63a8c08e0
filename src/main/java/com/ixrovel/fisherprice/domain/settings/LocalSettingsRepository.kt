/*
 * Loads the settings menu from a bundled JSON asset, chosen by whether the user is anonymous, and
 * parses it with Gson.
 */
package com.ixrovel.fisherprice.domain.settings

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.fisherprice.domain.models.SettingsMenu

internal class LocalSettingsRepository(private val context: Context) : SettingsRepository {

    override suspend fun getSettings(isAnonymousUser: Boolean): List<SettingsMenu> {
        val fileName =
            if (isAnonymousUser) "settings_anonymous_menu.json" else "settings_menu.json"
        // The use block closes the asset stream even if reading throws.
        val jsonText = context.assets.open(fileName).bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds SettingsMenu objects rather than maps.
        val type = object : TypeToken<List<SettingsMenu>>() {}.type
        return Gson().fromJson<Any>(jsonText, type) as List<SettingsMenu>
    }

    companion object
}
