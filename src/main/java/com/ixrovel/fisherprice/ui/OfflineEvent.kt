package com.ixrovel.fisherprice.ui

// The event when there is no internet.
object OfflineEvent : UIEvent()
