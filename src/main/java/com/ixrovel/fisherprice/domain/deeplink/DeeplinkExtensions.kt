/*
 * Reads the data URI from an Activity's intent and turns it into an OkHttp HttpUrl, giving null
 * when there is no URI or it cannot be parsed.
 */
package com.ixrovel.fisherprice.domain.deeplink

import android.app.Activity
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Callable from Java under this JVM name.
 */
@JvmName("deepLinkUrlOf")
fun deepLinkUrl(activity: Activity) = activity.deepLinkUrl()

fun Activity.deepLinkUrl(): HttpUrl? {
    val uri = this.intent.data ?: return null

    val fixedUri = if (uri.scheme == "http" || uri.scheme == "https") {
        uri
    } else {
        // Other schemes become https, since HttpUrl parses only http and https URLs.
        uri.buildUpon().scheme("https").build()
    }

    return fixedUri.toString().toHttpUrlOrNull()
}
