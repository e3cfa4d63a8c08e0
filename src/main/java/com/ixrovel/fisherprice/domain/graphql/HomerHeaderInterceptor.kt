/*
 * Adds app, asset-resolution, form-factor and localization headers to each request passing through
 * the OkHttp client it is installed on. It then sends the rewritten request down the chain.
 */
package com.ixrovel.fisherprice.domain.graphql

import com.ixrovel.fisherprice.domain.models.getStringValue
import com.ixrovel.fisherprice.ui.ResourceProvider

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HomerHeaderInterceptor(
    private val resourceProvider: ResourceProvider,
    private val appIdentifier: String
): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends both values.
        val builder = chain
            .request()
            .newBuilder()
            .addHeader("hmrAppId", appIdentifier)
            .addHeader("assetResolution", resourceProvider.homerAssetSize.getStringValue())
            .addHeader("deviceFormFactor", resourceProvider.deviceFormFactor)
            .addHeader("localizationCode", "en")

        // The environment is fixed to PRODUCTION, so drafts are never requested
        if ("PRODUCTION" == "STAGING") {
            builder.addHeader("X-RetrieveDraft", "true")
        }

        val request = builder.build()
        // The rebuilt request, not the original, is forwarded, so later interceptors and the
        // server see the added headers.
        return chain.proceed(request)
    }

    companion object
}
