/*
 * Lists app screens with their raw string keys and parses serializable values into a screen.
 */
package com.ixrovel.fisherprice.ui.models

import java.io.Serializable

enum class ScreenName(val rawValue: String) {
    PHONE_GAME("phoneGame"),
    PARENT_PROFILE("myProfile"),
    CHANGE_PASSWORD("changePassword"),
    CHILD_PROFILE("childProfile"),
    CHILD_REGISTER("childRegister"),
    EXPLORER_GAME("explorer"),
    MEDIA_TIPS("mediaTips"),
    LOGIN("login"),
    SIGN_UP("signUp"),
    NOTHING("doNothing")
}

/**
 * Matches the enum constant name through toString, not rawValue. A null receiver gives "null", and
 * that or any other unmatched text falls back to NOTHING.
 */
fun Serializable?.toScreen(): ScreenName = try {
    ScreenName.valueOf(this.toString())
} catch (e: Exception) {
    ScreenName.NOTHING
}
