/*
 * Contract for acting on a deep-link URL, returning whether it was handled.
 */
package com.ixrovel.fisherprice.domain.deeplink

import okhttp3.HttpUrl

interface DeepLinkHandler {
    suspend fun handle(url: HttpUrl): Boolean
}
