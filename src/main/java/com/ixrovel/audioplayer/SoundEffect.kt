/*
 * Lists the sound effects, each paired with the name of its raw resource file.
 */
package com.ixrovel.audioplayer

enum class SoundEffect(val rawResourceFile: String) {
    AGE_GATE_VOICE("agegate_grownups"),
    CHILD_ERROR_VOICE("child_error_voice"),
    CHILD_HOME_BUTTON("child_home_button"),
    CLOSE_BUTTON("close_button"),
    HOME_TAB_BUTTON("parent_home_tab_button")
}
