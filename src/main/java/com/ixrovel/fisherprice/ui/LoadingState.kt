package com.ixrovel.fisherprice.ui

// The state used when loading data.
object LoadingState : UIState()
