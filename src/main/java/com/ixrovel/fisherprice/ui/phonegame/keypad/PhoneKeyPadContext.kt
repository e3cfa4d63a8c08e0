package com.ixrovel.fisherprice.ui.phonegame.keypad

/**
 * Bridge class of info needed to support Analytics calls of the [PhoneKeypadActivity].
 */
internal class PhoneKeyPadContext {
    /**
     * Stays empty until navigationCrumb() sets it; appMode defaults to "child".
     */
    var menuName: String = ""
    var appMode: String = "child"
    var row: Int = 0
    var column: Int = 0
}
