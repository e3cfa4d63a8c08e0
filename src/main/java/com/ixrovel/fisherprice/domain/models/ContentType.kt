/*
 * Maps raw content-type strings to enum constants, with UNKNOWN as the fallback for any string
 * that matches no other constant.
 */
package com.ixrovel.fisherprice.domain.models

import timber.log.Timber

enum class ContentType(val rawValue: String) {
    HMP_ACTIVITY("hmp_activity"),
    HMP_VIDEO("hmp_video"),
    SLEEP_AUDIO("sleep_audio"),
    GAME_EXPLORER("game_explorer"),
    GAME_PHONE("game_phone"),
    GAME_DRAW("game_drawboard"),
    /**
     * Has no branch of its own in parse, so even the string "UNKNOWN" takes the else path and logs
     * a warning.
     */
    UNKNOWN("UNKNOWN"),
    ;

    companion object {
        /**
         * Matches the input exactly and case-sensitively against each rawValue; "hmp_video" gives
         * HMP_VIDEO, while "Hmp_Video" logs a warning and gives UNKNOWN.
         */
        fun parse(rawValue: String) =
            when(rawValue) {
                HMP_ACTIVITY.rawValue -> HMP_ACTIVITY
                HMP_VIDEO.rawValue -> HMP_VIDEO
                SLEEP_AUDIO.rawValue -> SLEEP_AUDIO
                GAME_EXPLORER.rawValue -> GAME_EXPLORER
                GAME_PHONE.rawValue -> GAME_PHONE
                GAME_DRAW.rawValue -> GAME_DRAW
                else -> {
                    Timber.w("Unknown content type '${rawValue}'")
                    UNKNOWN
                }
            }
    }
}
