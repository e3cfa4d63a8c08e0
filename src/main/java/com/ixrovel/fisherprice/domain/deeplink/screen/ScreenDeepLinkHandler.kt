/*
 * Contract for deep-link navigation from an Activity; handle reports whether it acted.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import android.app.Activity

interface ScreenDeepLinkHandler {
    suspend fun handle(activity: Activity): Boolean
}
