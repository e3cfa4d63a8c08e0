/*
 * Builds "content opened" and "content closed" analytics events for audio from a navigation crumb
 * kept in a private mutable context. navigationCrumb should run before opened or closed. Otherwise
 * the events carry the defaults: row 0, column 0, mode "child" and an empty name. Each event sets
 * its offline flag by negating the connectivity check when the event is built.
 */
package com.ixrovel.fisherprice.ui.media.audio

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper

class AudioAnalytics(private val connectivityHelper: ConnectivityHelper) {
    private val context = Context()

    fun navigationCrumb(appMode: String, row: Int = 0, column: Int = 0, audioName: String) {
        context.appMode = appMode
        context.column = column
        context.row = row
        context.audioName = audioName
    }

    fun opened(): HomerEvent = ContentOpened(
            context.audioName,
            context.audioName,
            context.row,
            context.column,
            !connectivityHelper.isConnectedToNetwork(),
            context.appMode,
            "ContentV2",
            "audio",
            "Home",
            "homer"
    )

    /**
     * A completed close is tagged "manuscript_end"; any other close is tagged "exit_button".
     */
    fun closed(isCompleted: Boolean): HomerEvent = ContentClosed(
            context.audioName,
            if (isCompleted) "manuscript_end" else "exit_button",
            isCompleted,
            !connectivityHelper.isConnectedToNetwork(),
            context.appMode,
            "ContentV2",
            "homer"
    )

    private class Context(var row: Int = 0, var column: Int = 0, var appMode: String = "child", var audioName: String = "")
}
