/*
 * States the gate screen renders; NewDigits and CodeFailed carry the comma-joined written code to
 * display.
 */
package com.ixrovel.fisherprice.ui.childgate.viewmodel

sealed class ChildGateViewState {
    class NewDigits(val digits: String) : ChildGateViewState()
    object TimeOut : ChildGateViewState()
    object CodeSuccess : ChildGateViewState()
    class CodeFailed(val digits: String) : ChildGateViewState()
}
