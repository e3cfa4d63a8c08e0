/*
 * Google Play flavor, which keeps the base App Set ID with its random-UUID fallback.
 */
package com.ixrovel.userservices.core.model.app

object GooglePlayStore : AppStore() {
    override fun toString() = "google_play"
}
