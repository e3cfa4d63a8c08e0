package com.ixrovel.homerlearning.jsbridge.models

import com.ixrovel.homerlearning.jsbridge.views.BridgeLogType
import com.ixrovel.homerlearning.jsbridge.views.BridgeWebResultParams

import org.json.JSONObject

/**
 * Extension helpers to get values from dataJSON object
 */
fun JSONObject.message(): String {
    // optString already returns "" for a missing key.
    return optString("message") ?: ""
}

fun JSONObject.type(): BridgeLogType {
    // A missing type falls back to UNKNOWN. The value is upper-cased, so "error" maps to ERROR,
    // and any other text, such as "debug", also falls back to UNKNOWN.
    return runCatching { BridgeLogType.valueOf(optString(
        BridgeWebResultParams.report_type.type,
        BridgeLogType.UNKNOWN.name.uppercase())
        .uppercase()
    ) }.getOrDefault(BridgeLogType.UNKNOWN)
}

fun JSONObject.properties(): JSONObject {
    // A missing or non-object value gives an empty object, so propertyJson returns "{}".
    return optJSONObject("properties") ?: JSONObject()
}

fun JSONObject.propertyJson(): String {
    return properties().toString()
}
