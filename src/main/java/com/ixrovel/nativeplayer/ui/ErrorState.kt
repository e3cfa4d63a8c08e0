/*
 * A UI state variant that carries only a message string.
 */
package com.ixrovel.nativeplayer.ui

class ErrorState(val message: String) : UIState()
