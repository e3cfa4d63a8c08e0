package com.ixrovel.fisherprice.ui

// The state for an empty page.
object EmptyState : UIState()
