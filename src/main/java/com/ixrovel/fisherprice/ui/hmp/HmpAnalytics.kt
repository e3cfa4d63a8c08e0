/*
 * Turns native player analytics events into app content events, and builds opened and closed
 * events for the manuscript itself, each stamped with the navigation context. navigationCrumb
 * writes that context; until it is called, events carry an empty id and menu name, "child" mode
 * and position 0,0. Player events are dispatched directly, while opened and closed only return an
 * event for the caller to send. The offline flag is read from the connectivity helper each time an
 * event is built, and branding is derived from the menu name.
 */
package com.ixrovel.fisherprice.ui.hmp

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.analytics.event.state.ContentClosed
import com.ixrovel.fisherprice.analytics.event.state.ContentOpened
import com.ixrovel.fisherprice.domain.onboarding.ConnectivityHelper
import com.ixrovel.nativeplayer.domain.analytics.NativePlayerAnalytics
import com.ixrovel.nativeplayer.domain.model.AnalyticsEvent
import com.ixrovel.nativeplayer.domain.model.MediaItemClosedEvent
import com.ixrovel.nativeplayer.domain.model.MediaItemOpenedEvent

class HmpAnalytics(
    private val connectivityHelper: ConnectivityHelper,
) : NativePlayerAnalytics {
    // Navigation state recorded by navigationCrumb and reported with each content event.
    private val context =
        object {
            var manuscriptId: String = ""
            var menuName: String = ""
            // Before any crumb is recorded, events report "child" mode.
            var appMode: String = "child"
            var row: Int = 0
            var column: Int = 0
        }

    override fun onAnalyticsEvent(
        event: AnalyticsEvent,
    ) {
        // Each branch reads the context at the moment the event arrives, so a crumb recorded
        // during playback changes every later event.
        dispatch {
            when (event) {
                is MediaItemOpenedEvent ->
                    ContentOpened(
                        context.menuName,
                        context.menuName,
                        context.row,
                        context.column,
                        !connectivityHelper.isConnectedToNetwork(),
                        context.appMode,
                        "ContentV2",
                        "video",
                        event.playlistName,
                        brandingFor(context.menuName),
                        manuscriptId = context.manuscriptId,
                        page = event.windowIndex,
                    )

                is MediaItemClosedEvent ->
                    ContentClosed(
                        manuscriptTitle = context.menuName,
                        exitMethod = "exit_button",
                        contentSource = "ContentV2",
                        contentBranding = brandingFor(context.menuName),
                        manuscriptId = context.manuscriptId,
                        manuscriptPage = event.closedData.windowIndex,
                        videoLength = event.closedData.videoLength,
                        videoProgress = event.closedData.videoProgress,
                        videoCompletion = event.closedData.videoCompletion,
                        videoPauseCount = event.closedData.pauseCount,
                        videoScrubCount = event.closedData.scrubCount,
                        isComplete = event.closedData.isComplete,
                        isOffline = !connectivityHelper.isConnectedToNetwork(),
                        appMode = context.appMode,
                    )
            }
        }
    }

    /**
     * All five fields are overwritten together, and row and column fall back to 0 when omitted, so
     * a crumb without a position clears the previous position.
     */
    fun navigationCrumb(
        manuscriptId: String,
        menuName: String,
        appMode: String,
        row: Int = 0,
        column: Int = 0,
    ) {
        context.manuscriptId = manuscriptId
        context.menuName = menuName
        context.appMode = appMode
        context.row = row
        context.column = column
    }

    /**
     * Unlike the player branch, this is tagged "manuscript" with "Home" in place of a playlist
     * name and carries no page.
     */
    fun opened(): HomerEvent =
        ContentOpened(
            context.menuName,
            context.menuName,
            context.row,
            context.column,
            !connectivityHelper.isConnectedToNetwork(),
            context.appMode,
            "ContentV2",
            "manuscript",
            "Home",
            brandingFor(context.menuName),
            manuscriptId = context.manuscriptId,
        )

    /**
     * The exit method is normalised first; for example "manuscript end" becomes "manuscript_end".
     * No video statistics are included.
     */
    fun closed(result: HmpResult): HomerEvent =
        ContentClosed(
            manuscriptTitle = context.menuName,
            exitMethod = result.lessonClosed.exitMethod.mapExitMethod(),
            contentSource = "ContentV2",
            contentBranding = brandingFor(context.menuName),
            manuscriptId = context.manuscriptId,
            isComplete = result.lessonClosed.completed,
            isOffline = !connectivityHelper.isConnectedToNetwork(),
            appMode = context.appMode,
        )

    companion object {
        private const val BRAND_LITTLE_PEOPLE = "little people"
        private const val BRAND_LAUGH_LEARN = "laugh and learn"

        @JvmField
        val LITTLE_PEOPLE_BRANDING =
            listOf(
                "Art Studio",
                "Play with Letters",
                "Make a Story",
            )

        // Matching is exact and case-sensitive: "Art Studio" gives "little people", while "art
        // studio" or any other name gives "laugh and learn".
        fun brandingFor(contentName: String): String =
            if (contentName in LITTLE_PEOPLE_BRANDING) BRAND_LITTLE_PEOPLE else BRAND_LAUGH_LEARN

        // Only the two spaced forms are rewritten; any other value, including an already
        // underscored one, passes through unchanged.
        fun String.mapExitMethod(): String =
            when (this) {
                "manuscript end" -> "manuscript_end"
                "exit button" -> "exit_button"
                else -> this
            }
    }
}
