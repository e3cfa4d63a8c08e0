/*
 * Models a titled settings menu whose items each carry an image, an age-gate flag defaulting to
 * false, and one Action.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class SettingsMenu(
    val title: String,
    val items: List<Item>
) {
    @Keep
    data class Item(
        val title: String,
        val image: ImageResource,
        val action: Action,
        val ageGate: Boolean = false
    ) {
        /**
         * Each target defaults to null, so an Action may set none, one or several of them.
         */
        @Keep
        data class Action(
            val link: String? = null,
            val htmlFile: String? = null,
            val sendEmail: Email? = null,
            val screen: String? = null,
            val modal: String? = null
        )
        /**
         * All email fields are required, unlike the nullable Action targets.
         */
        @Keep
        data class Email(
            val to: String,
            val subject: String,
            val alternativeMessage: String
        )
    }
}
