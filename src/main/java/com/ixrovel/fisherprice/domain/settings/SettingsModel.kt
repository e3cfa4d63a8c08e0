/*
 * Turns the repository's menu sections into one flat list of UI entries, and performs logout. Each
 * section contributes a header and its items, and sections are separated by dividers. Each item's
 * action becomes a typed UI action, and the app version is appended last when known. Logout runs
 * its steps in order: analytics, the user session, error-reporting user info, then recent items.
 */
package com.ixrovel.fisherprice.domain.settings

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeRepository
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.ModalName
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry

internal class SettingsModel(
    private val resourceProvider: ResourceProvider,
    private val repository: SettingsRepository,
    private val userRepository: UserRepository,
    private val parentHomeRepository: ParentHomeRepository,
    private val analyticsManager: AnalyticsManager
) : Settings {

    override suspend fun getSettings(isAnonymous: Boolean): List<SettingsUiEntry> {
        val result = mutableListOf<SettingsUiEntry>()
        repository.getSettings(isAnonymous).forEach { settingsMenu ->
            if (result.isNotEmpty()) {
                result.add(SettingsUiEntry.Divider)
            }
            result.add(SettingsUiEntry.SectionHeader(settingsMenu.title))
            settingsMenu.items.forEach { item ->
                val action = item.action
                // Fields are checked in this order, so an action with both a link and a screen
                // becomes a Link. An action with none of them set becomes Unknown.
                val actionUiEntry: SettingsUiEntry.Action = when {
                    action.link != null -> SettingsUiEntry.Action.Link(action.link)
                    action.htmlFile != null -> SettingsUiEntry.Action.Html(action.htmlFile)
                    // A screen string matching no ScreenName rawValue falls back to NOTHING rather
                    // than failing.
                    action.screen != null -> SettingsUiEntry.Action.Screen(
                        ScreenName.values().firstOrNull { it.rawValue == action.screen }
                            ?: ScreenName.NOTHING
                    )
                    action.sendEmail != null -> SettingsUiEntry.Action.Email(
                        action.sendEmail.to, action.sendEmail.subject, action.sendEmail.alternativeMessage
                    )
                    // An unmatched modal string falls back to ModalName.NOTHING.
                    action.modal != null -> SettingsUiEntry.Action.Modal(
                        ModalName.values().firstOrNull { it.rawValue == action.modal }
                            ?: ModalName.NOTHING
                    )
                    else -> SettingsUiEntry.Action.Unknown
                }
                result.add(
                    SettingsUiEntry.SettingsMenuItem(
                        item.title,
                        resourceProvider.getDrawableResourceId(item.image.local),
                        actionUiEntry,
                        item.ageGate
                    )
                )
            }
        }
        // No AppVersion entry is added when the provider's version is null.
        resourceProvider.appVersion?.let {
            result.add(SettingsUiEntry.AppVersion(it))
        }
        return result
    }

    override suspend fun logOut() {
        analyticsManager.logout()
        userRepository.logOut()
        // This sync runs after userRepository.logOut, so it follows the session change.
        userRepository.syncErrorReportingUserInformation()
        // Clean recent items
        parentHomeRepository.clearRecentItems()
    }
}
