/*
 * Builds the https URIs the app opens: web pages on the learning-app host, either for onboarding
 * with campaign tracking parameters or for a signed-in session, and media files on the asset CDN
 * host. Each method starts a fresh Uri.Builder, so calls share no state.
 */
package com.ixrovel.fisherprice.ui.models.cms

import android.net.Uri
import com.ixrovel.fisherprice.domain.user.WebAuthentication

class RemoteUriBuilder : UriBuilder {

    companion object {
        private const val APPSYNC = "appsync"
        private const val SCHEME_HTTPS = "https"
        private const val AUTHORITY = "learning-app.example"
        private const val CLOUDFRONT_AUTHORITY = "assets-cdn.example"
    }

    override fun onboardingHomerWebUri(
        path: String,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String
    ) = Uri.Builder().apply {
        scheme(SCHEME_HTTPS)
        authority(AUTHORITY)
        path(path)
        // Query parameters follow in this order, appsync=true then the three utm_ values, which
        // Uri.Builder percent-encodes.
        appendQueryParameter(APPSYNC, "true")
        appendQueryParameter("utm_medium", utmMedium)
        appendQueryParameter("utm_source", utmSource)
        appendQueryParameter("utm_campaign", utmCampaign)
    }.build()

    override fun authenticatedHomerWebUri(webAuthentication: WebAuthentication, path: String?) =
        Uri.Builder().apply {
            scheme(SCHEME_HTTPS)
            authority(AUTHORITY)

            // A null path leaves the URI at the host root; the session token, username and child
            // id are sent as query parameters.
            if (path != null) {
                path(path)
            }

            appendQueryParameter(APPSYNC, "true")
            appendQueryParameter("appsyncSessionToken", webAuthentication.sessionToken)
            appendQueryParameter("username", webAuthentication.username)
            appendQueryParameter("childId", webAuthentication.childId)
        }.build()

    override fun resourceUri(resourceName: String?, assetSize: String): Uri? {
        return if (resourceName != null) {
            Uri.Builder().apply {
                scheme(SCHEME_HTTPS)
                authority(CLOUDFRONT_AUTHORITY)
                // Example: assetSize large and resourceName bear.png give the path
                // MediaLibrary/large/bear.png; slashes inside resourceName are kept and add path
                // segments.
                path("MediaLibrary/${assetSize}/${resourceName}")
            }.build()
        } else {
            null
        }
    }
}
