/*
 * Models one "content closed" analytics event as a HomerEvent whose name, category, feature and
 * type are constants shared by every instance. The constructor takes seven required values and
 * many optional nullable ones, and copies all of them once into a private CustomAttributes holder.
 * Each read of attributes builds a fresh map from that holder with snake_case keys, dropping every
 * entry whose value is null. Only the values the caller actually supplied reach the map, so absent
 * optional details produce no key at all rather than a null value.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

/**
 * Tracks when content is closed.
 * 
 * Context: Captures exit details
 * - manuscript_title: Title of closed manuscript
 * - exit_method: How content was exited
 * - is_complete: Whether reading was completed
 */
class ContentClosed(
    manuscriptTitle: String,
    exitMethod: String,
    isComplete: Boolean,
    isOffline: Boolean,
    appMode: String,
    contentSource: String,
    contentBranding: String,

    manuscriptId: String? = null,
    childId: String? = null,
    readingStage: Int? = null,
    manuscriptType: String? = null,
    manuscriptPage: Int? = null,
    age: Int? = null,
    videoLength: Int? = null,
    videoProgress: Int? = null,
    videoCompletion: Int? = null,
    videoPauseCount: Int? = null,
    videoScrubCount: Int? = null,
    tappedItems: String? = null,
    tapped1: Int? = null,
    tapped2: Int? = null,
    tapped3: Int? = null,
    tapped4: Int? = null,
    tapped5: Int? = null,
    tapped6: Int? = null,
    tapped7: Int? = null,
    tapped8: Int? = null,
    tapped9: Int? = null,
    tapped0: Int? = null
) : HomerEvent {
    /**
     * These four identifiers are fixed literals, so they stay the same whatever arguments the
     * instance was built with.
     */
    override val feature = "content"
    override val category = "navigation"
    override val name = "content_closed"
    override val type = EventType.STATE
    
    /**
     * This is filled once during construction, and it is the only place the constructor arguments
     * are kept, because the constructor parameters are not properties. The attributes getter reads
     * every value from here.
     */
    private val customAttributes = CustomAttributes(
        manuscriptTitle = manuscriptTitle,
        exitMethod = exitMethod,
        isComplete = isComplete,
        isOffline = isOffline,
        appMode = appMode,
        contentSource = contentSource,
        contentBranding = contentBranding,
        manuscriptId = manuscriptId,
        childId = childId,
        readingStage = readingStage,
        manuscriptType = manuscriptType,
        manuscriptPage = manuscriptPage,
        age = age,
        videoLength = videoLength,
        videoProgress = videoProgress,
        videoCompletion = videoCompletion,
        videoPauseCount = videoPauseCount,
        videoScrubCount = videoScrubCount,
        tappedItems = tappedItems,
        tapped1 = tapped1,
        tapped2 = tapped2,
        tapped3 = tapped3,
        tapped4 = tapped4,
        tapped5 = tapped5,
        tapped6 = tapped6,
        tapped7 = tapped7,
        tapped8 = tapped8,
        tapped9 = tapped9,
        tapped0 = tapped0
    )
    
    /**
     * The getter rebuilds the map on every access instead of caching it, so each read returns a
     * new map instance.
     */
    override val attributes: Map<String, Any> get() {
        // Keys follow the order written here, not the constructor order, since mapOf and
        // filterValues keep insertion order. Only the nullable keys can be filtered out. For
        // example, with the seven required arguments plus manuscriptId = "m1", the result has
        // eight entries: manuscript_id first, then the seven required keys in their listed
        // positions. The cast in mapValues cannot fail, because nulls are already removed before
        // it runs. Together the two calls turn a map of nullable values into Map<String, Any>.
        return mapOf(
            "manuscript_id" to customAttributes.manuscriptId,
            "child_id" to customAttributes.childId,
            "manuscript_title" to customAttributes.manuscriptTitle,
            "reading_stage" to customAttributes.readingStage,
            "exit_method" to customAttributes.exitMethod,
            "is_complete" to customAttributes.isComplete,
            "manuscript_type" to customAttributes.manuscriptType,
            "manuscript_page" to customAttributes.manuscriptPage,
            "age" to customAttributes.age,
            "is_offline" to customAttributes.isOffline,
            "video_length" to customAttributes.videoLength,
            "video_progress" to customAttributes.videoProgress,
            "video_completion" to customAttributes.videoCompletion,
            "video_pause_count" to customAttributes.videoPauseCount,
            "video_scrub_count" to customAttributes.videoScrubCount,
            "app_mode" to customAttributes.appMode,
            "content_source" to customAttributes.contentSource,
            "content_branding" to customAttributes.contentBranding,
            "tapped_items" to customAttributes.tappedItems,
            "tapped_1" to customAttributes.tapped1,
            "tapped_2" to customAttributes.tapped2,
            "tapped_3" to customAttributes.tapped3,
            "tapped_4" to customAttributes.tapped4,
            "tapped_5" to customAttributes.tapped5,
            "tapped_6" to customAttributes.tapped6,
            "tapped_7" to customAttributes.tapped7,
            "tapped_8" to customAttributes.tapped8,
            "tapped_9" to customAttributes.tapped9,
            "tapped_0" to customAttributes.tapped0
        ).filterValues { it != null }.mapValues { it.value as Any }
    }
    
    /**
     * The seven required fields are non-null vals. Every optional field is a nullable var that
     * defaults to null, which matches the null defaults of the constructor parameters.
     */
    private data class CustomAttributes(
        val manuscriptTitle: Any,
        val exitMethod: Any,
        val isComplete: Any,
        val isOffline: Any,
        val appMode: Any,
        val contentSource: Any,
        val contentBranding: Any,
        var manuscriptId: Any? = null,
        var childId: Any? = null,
        var readingStage: Any? = null,
        var manuscriptType: Any? = null,
        var manuscriptPage: Any? = null,
        var age: Any? = null,
        var videoLength: Any? = null,
        var videoProgress: Any? = null,
        var videoCompletion: Any? = null,
        var videoPauseCount: Any? = null,
        var videoScrubCount: Any? = null,
        var tappedItems: Any? = null,
        var tapped1: Any? = null,
        var tapped2: Any? = null,
        var tapped3: Any? = null,
        var tapped4: Any? = null,
        var tapped5: Any? = null,
        var tapped6: Any? = null,
        var tapped7: Any? = null,
        var tapped8: Any? = null,
        var tapped9: Any? = null,
        var tapped0: Any? = null
    )
}
