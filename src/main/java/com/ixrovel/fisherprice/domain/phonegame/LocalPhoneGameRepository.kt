/*
 * Reads the bundled phone_keypad_items.json asset on every call and parses it with Gson into a
 * list of keypad key models; nothing is cached.
 */
package com.ixrovel.fisherprice.domain.phonegame

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalPhoneGameRepository(
    val context: Context,
) : PhoneGameRepository {
    override suspend fun getPhoneKeypadItems(): List<PhoneKeyModel> {
        val json = context.assets.open("phone_keypad_items.json").bufferedReader().use { it.readText() }
        // A TypeToken subclass keeps the List element type, which erasure would otherwise lose.
        val type = object : TypeToken<List<PhoneKeyModel>>() {}.type
        return Gson().fromJson(json, type)
    }

    companion object
}
