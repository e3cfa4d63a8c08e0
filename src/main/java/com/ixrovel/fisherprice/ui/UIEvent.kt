package com.ixrovel.fisherprice.ui

/**
 * Base class for view events sent to the UI (Activity or Fragment)
 */
open class UIEvent
