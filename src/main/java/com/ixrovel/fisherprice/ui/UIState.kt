package com.ixrovel.fisherprice.ui

/**
 * Open base class for UI states to be sent to the UI (Activity or Fragment)
 */
open class UIState
