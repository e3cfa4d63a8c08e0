/*
 * Supplies raw settings menu sections, picked by whether the user is anonymous.
 */
package com.ixrovel.fisherprice.domain.settings

import com.ixrovel.fisherprice.domain.models.SettingsMenu

interface SettingsRepository {
    suspend fun getSettings(isAnonymousUser: Boolean): List<SettingsMenu>
}
