package com.ixrovel.homerlearning.jsbridge.views

/**
 * Enum for Bridge web data type
 */
enum class BridgeLogType {
    /**
     * These names must stay upper case. JSONObject.type() matches them against upper-cased report
     * text.
     */
    INFO,
    ERROR,
    WARNING,
    UNKNOWN
}
