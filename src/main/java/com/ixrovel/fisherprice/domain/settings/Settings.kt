/*
 * Builds settings UI entries for a user and logs that user out.
 */
package com.ixrovel.fisherprice.domain.settings

import com.ixrovel.fisherprice.ui.models.SettingsUiEntry

interface Settings {
    suspend fun getSettings(isAnonymous: Boolean): List<SettingsUiEntry>
    suspend fun logOut()
}
