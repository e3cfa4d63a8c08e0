/*
 * Fallback handler that opens nothing and always reports the link unhandled.
 */
package com.ixrovel.fisherprice.domain.deeplink.screen

import android.app.Activity

class DefaultScreenDeepLinkHandler : ScreenDeepLinkHandler {
    override suspend fun handle(activity: Activity): Boolean = false
}
