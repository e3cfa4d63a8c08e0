/*
 * Models settings list rows as a closed set of entry kinds, where only menu items carry an Action
 * (link, HTML file, screen, email, modal or unknown) and can be parcelled.
 */
package com.ixrovel.fisherprice.ui.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class SettingsUiEntry {
    /**
     * Parcelize works here because Action is itself Parcelable; ageGate is false unless set.
     */
    @Parcelize
    data class SettingsMenuItem(
        val title: String,
        val image: Int?,
        val action: Action,
        val ageGate: Boolean = false
    ) : SettingsUiEntry(), Parcelable

    data class SectionHeader(val headerText: String) : SettingsUiEntry()

    object Divider : SettingsUiEntry()

    data class AppVersion(val version: String) : SettingsUiEntry()

    /**
     * Sealed, so a when over Action must handle all six subtypes.
     */
    sealed class Action : Parcelable {
        @Parcelize
        data class Link(val url: String) : Action()

        @Parcelize
        data class Html(val fileName: String) : Action()

        @Parcelize
        data class Screen(val screenName: ScreenName) : Action()

        @Parcelize
        data class Email(val to: String, val subject: String, val message: String) : Action()

        @Parcelize
        data class Modal(val modalName: ModalName) : Action()

        /**
         * Holds no data and, as an object, has one shared instance.
         */
        @Parcelize
        object Unknown : Action()
    }
}
