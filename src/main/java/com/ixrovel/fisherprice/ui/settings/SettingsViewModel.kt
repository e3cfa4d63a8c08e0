/*
 * Drives the settings screen. It reports analytics, loads the menu entries for the current user,
 * handles log out, and turns a tapped menu entry into a view state for the UI. Repository and
 * settings-model work runs through launchOnException, so runtime failures go to the common error
 * handler and no state is emitted. Every outcome reaches the UI only through setState. A tap
 * enters through settingsMenuItemClicked, which may show an age gate first; openSettingsMenuItem
 * opens the entry without that check.
 */
package com.ixrovel.fisherprice.ui.settings

import androidx.lifecycle.viewModelScope
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.settings.Settings
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.handleCommonException
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsViewModel (val settingsModel: Settings,
                         val userRepository: UserRepository,
                         val analytics: SettingsAnalytics): BaseViewModel() {

    /**
     * The screen-displayed event fires once per ViewModel instance, at construction, not on each
     * load of the items.
     */
    init {
        dispatch {
            analytics.screenDisplayed()
        }
    }

        // Launches in viewModelScope; runtime exceptions go to the common error handler, others are rethrown.
        private fun launchOnException(block: suspend CoroutineScope.() -> Unit) {
            // Keyed as a CoroutineExceptionHandler so that launch routes this coroutine's uncaught
            // exceptions here.
            val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Throwables that are not RuntimeException, such as Errors, are rethrown from
                    // inside the handler instead of reaching handleCommonException.
                    if (exception !is RuntimeException) {
                        throw exception
                    }
                    handleCommonException(exception)
                }
            }
            viewModelScope.launch(handler, block = block)
        }

        fun getSettingsItems() {
            launchOnException {
                // The anonymous flag is read on every call and passed to getSettings, so the list
                // reflects the repository's current answer.
                val isAnonymousUser = userRepository.isAnonymousUser()
                val settings = settingsModel.getSettings(isAnonymousUser)
                setState(SettingsViewState.SettingsItems(settings))
            }
        }

        fun logOut() {
            launchOnException {
                settingsModel.logOut()
                // Reached only if logOut returns normally; a runtime exception skips this state
                // and goes to the handler.
                setState(SettingsViewState.UserLoggedOut)
            }
        }

        fun openSettingsMenuItem(menuItem: SettingsUiEntry.SettingsMenuItem?) {
            // A null item is ignored, with no analytics event and no state change.
            menuItem?.let {
                dispatch { analytics.menuOpened(it) }
                // Action types not listed fall to else, so only the analytics event is sent.
                when (menuItem.action) {
                    is SettingsUiEntry.Action.Link -> {
                        setState(SettingsViewState.LinkMenuItemClicked(menuItem.action.url))
                    }
                    is SettingsUiEntry.Action.Html -> {
                        setState(SettingsViewState.HtmlFileMenuItemClicked(menuItem.action.fileName))
                    }
                    is SettingsUiEntry.Action.Email -> {
                        setState(
                            SettingsViewState.EmailMenuItemClicked(
                                to = menuItem.action.to,
                                subject = menuItem.action.subject,
                                message = menuItem.action.message
                            )
                        )
                    }
                    is SettingsUiEntry.Action.Screen -> {
                        setState(
                            SettingsViewState.ScreenMenuItemClicked(
                                screenName = menuItem.action.screenName
                            )
                        )
                    }
                    is SettingsUiEntry.Action.Modal -> {
                        setState(
                            SettingsViewState.ModalMenuItemClicked(
                                modalName = menuItem.action.modalName
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }

        fun settingsMenuItemClicked(menuItem: SettingsUiEntry.SettingsMenuItem){
            // For gated items no menu-opened event is sent here; it fires only when
            // openSettingsMenuItem runs.
            if(menuItem.ageGate){
                setState(SettingsViewState.DisplayAgeGate(menuItem))
            } else {
                openSettingsMenuItem(menuItem)
            }
        }
}
