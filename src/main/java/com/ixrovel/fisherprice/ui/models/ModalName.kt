/*
 * Modal identifiers, each paired with a fixed raw string value.
 */
package com.ixrovel.fisherprice.ui.models

enum class ModalName(val rawValue: String) {
    LOGOUT("logout"),
    NOTHING("doNothing")
}
