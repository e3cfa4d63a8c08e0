/*
 * Reads a whole asset file as text and parses it with Gson into the type the caller names, generic
 * arguments included.
 */
@file:JvmName("LocalGameConfigRepositoryKt")

package com.ixrovel.fisherprice.explorergame.domain.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.io.use

// convenience method to reduce the verbosity of json object reading
inline fun <reified T> Context.readJson(fileName: String): T {
    // The anonymous TypeToken subclass keeps T's full generic type, such as List<TileModel>, for
    // Gson.
    val objectType = object: TypeToken<T>() {}.type
    return assets.open(fileName)
        .bufferedReader()
        .use { it.readText() }
        .let {
            Gson().fromJson<Any>(it, objectType) as T
        }
}
