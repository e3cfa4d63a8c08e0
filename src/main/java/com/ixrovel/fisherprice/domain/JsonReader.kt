/*
 * Reads a whole asset file as text and has Gson parse it into the reified type T.
 */
package com.ixrovel.fisherprice.domain

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun<reified T> readJson(context: Context, fileName: String) : T {
    val json = context.assets.open(fileName)
        .bufferedReader().use { it.readText() }

    val gson = Gson()
    // Because T is reified, the TypeToken keeps generic arguments such as List element types.
    val listType = object : TypeToken<T>() {}.type
    return gson.fromJson(json, listType)
}
