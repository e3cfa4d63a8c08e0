package com.ixrovel.fisherprice.ui

// The state when there is no internet.
object OfflineState : UIState()
