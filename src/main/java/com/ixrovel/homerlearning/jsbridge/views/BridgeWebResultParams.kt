package com.ixrovel.homerlearning.jsbridge.views

/**
 * JSON keys of the messages the page posts through the bridge. [type] is the key text.
 */
enum class BridgeWebResultParams(val type: String) {
    event_type("eventType"),
    result("result"),
    report_type("reportType")
}
