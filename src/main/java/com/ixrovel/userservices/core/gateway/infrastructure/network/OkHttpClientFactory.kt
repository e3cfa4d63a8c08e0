/*
 * Builds OkHttp clients whose only customized setting is a 60-second read timeout, returning a new
 * client on each create call.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkHttpClientFactory {
    fun create(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, READ_TIMEOUT_UNIT)
            .build()
    }

    companion object {
        const val READ_TIMEOUT = 60L
        @JvmField
        val READ_TIMEOUT_UNIT = TimeUnit.SECONDS
    }
}
