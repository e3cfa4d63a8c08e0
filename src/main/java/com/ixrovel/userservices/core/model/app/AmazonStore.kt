/*
 * Amazon store flavor whose ID is the advertising_id secure setting, or an empty string if it is
 * missing or unreadable, skipping the base App Set fallback.
 */
package com.ixrovel.userservices.core.model.app

import android.content.Context
import android.provider.Settings

object AmazonStore : AppStore() {
    override suspend fun uniqueId(context: Context) = kotlin.runCatching {
        Settings.Secure.getString(context.contentResolver, "advertising_id")
    }.getOrNull() ?: ""

    override fun toString() = "amazon"
}
