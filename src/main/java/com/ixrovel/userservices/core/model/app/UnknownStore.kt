/*
 * Store of unknown flavor that returns the given ID when it is non-null, and otherwise falls back
 * to the base App Set lookup.
 */
package com.ixrovel.userservices.core.model.app

import android.content.Context

class UnknownStore(private val uniqueId: String? = null) : AppStore() {
    override suspend fun uniqueId(context: Context) = uniqueId ?: super.uniqueId(context)

    override fun toString() = "unknown"
}
