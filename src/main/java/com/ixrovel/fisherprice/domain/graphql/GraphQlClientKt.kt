/*
 * Builds the GraphQL networking stack. It provides an OkHttp client that can carry a header
 * interceptor and an Apollo client on top of it that decodes the RAW scalar type. It also provides
 * a two-level normalized cache, with an in-memory LRU chained in front of a SQL database. Callers
 * create the HTTP client and the cache factory first, then pass both to createGraphQlClient.
 */
@file:JvmName("GraphQlClientKt")

package com.ixrovel.fisherprice.domain.graphql

import android.content.Context

import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.api.CustomTypeAdapter
import com.ixrovel.apollographql.apollo.api.CustomTypeValue
import com.ixrovel.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.ixrovel.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.ixrovel.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.ixrovel.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.ixrovel.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.ixrovel.squidex.type.CustomType

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Caps only the in-memory LRU level: 1024 * 1024 = 1,048,576 bytes.
 */
private const val CACHE_SIZE = 1024 * 1024 // 1MB
private val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

val rawScalarAdapter = object : CustomTypeAdapter<Any> {

    // A null raw value decodes to an empty string, so decode never yields null.
    override fun decode(value: CustomTypeValue<*>): Any = value.value ?: ""

    override fun encode(value: Any): CustomTypeValue<*> {
        return CustomTypeValue.fromRawValue(value)
    }
}

fun createGraphQlClient(
    okHttpClient: OkHttpClient,
    serverUrl: String,
    normalizedCache: NormalizedCacheFactory<LruNormalizedCache>
): ApolloClient {
    return ApolloClient.builder()
            .serverUrl(serverUrl)
            .normalizedCache(normalizedCache)
            .addCustomTypeAdapter(CustomType.RAW, rawScalarAdapter)
            .okHttpClient(okHttpClient).build()
}

fun createHttpClient(headerInterceptor: HomerHeaderInterceptor? = null): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // With no interceptor, requests go out with no added headers.
    headerInterceptor?.let { builder.addInterceptor(it) }
    return builder.build()
}

fun createNormalizedCacheFactory(context: Context, databaseName: String): NormalizedCacheFactory<LruNormalizedCache> {
    val sqlCacheFactory = SqlNormalizedCacheFactory(context, databaseName)
    // Lookups hit the memory level first and fall through to the SQL cache stored in the database
    // named databaseName; the byte limit applies to the memory level.
    return LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE.toLong()).build()).chain(sqlCacheFactory)
}
