package com.ixrovel.homerlearning.jsbridge.views

/**
 * Web events the page reports through the bridge besides its life cycle (initialized, ready,
 * exit, log, metrics). [type] is the page's "eventType" value.
 */
enum class BridgeWebEvent(val type: String) {
    PAGE_CHANGED("pageChanged"),
    PAUSED("paused"),
    RESUMED("resumed"),
    ERROR("error");

    companion object {
        fun fromType(type: String): BridgeWebEvent? = values().firstOrNull { it.type == type }
    }
}
