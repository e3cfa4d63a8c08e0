/*
 * Redirects the Segment SDK's HTTP connections to configured domains. Requests for the Segment API
 * host or the settings CDN host are rebuilt over https on the endpoint or configuration domain,
 * and only the original path is kept.
 */
package com.ixrovel.analytics.metarouter

import android.net.Uri
import com.ixrovel.analytics.Configuration
import com.segment.analytics.ConnectionFactory
import java.net.HttpURLConnection

internal class MetarouterConnectionFactory(private val configuration: Configuration) : ConnectionFactory() {
    override fun openConnection(url: String): HttpURLConnection {
        val parsedUrl = Uri.parse(url)
        val path = parsedUrl.path

        // The query string is dropped, because only the path is reused. Any other host passes
        // through unchanged.
        return when(parsedUrl.host) {
            "api.segment.io" -> super.openConnection("https://${configuration.endpointDomain}$path")
            "cdn-settings.segment.com" -> super.openConnection("https://${configuration.configurationDomain}$path")
            else -> super.openConnection(url)
        }
    }
}
