/*
 * Says what a UI item opens: a named screen, a manuscript by id, or Unknown.
 */
package com.ixrovel.fisherprice.ui.models

sealed class ActionUI {
    data class Screen(val screen: ScreenName) : ActionUI()
    data class Manuscript(val id: String) : ActionUI()
    object Unknown : ActionUI()
}
