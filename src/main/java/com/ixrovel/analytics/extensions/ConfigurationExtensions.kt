/*
 * Treats the receiver as a URI path and appends one encoded path segment to it.
 */
package com.ixrovel.analytics.extensions

import android.net.Uri

internal fun String.withAppendedPath(path: String): String {
    return Uri.Builder().path(this).appendPath(path).build().normalizeScheme().toString()
}
