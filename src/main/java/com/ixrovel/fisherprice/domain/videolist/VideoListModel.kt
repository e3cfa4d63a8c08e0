/*
 * Builds the video list for a learning objective by fetching its manuscript through the
 * repository, parsing the returned JSON with Gson and turning each titled page of the first
 * content reference into a video item. It also records played videos through the recently-played
 * store. A failed fetch is logged and yields null instead of throwing.
 */
package com.ixrovel.fisherprice.domain.videolist

import com.google.gson.Gson
import com.ixrovel.fisherprice.domain.assetIndex
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.logException
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.models.Page
import com.ixrovel.fisherprice.domain.models.Payload
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiList
import com.ixrovel.fisherprice.ui.models.VideoUiItem
import com.ixrovel.fisherprice.ui.models.map
import com.ixrovel.fisherprice.ui.videolist.VideoListEntry

class VideoListModel(
    val resourceProvider: ResourceProvider,
    private val repository: HmpData,
    private val recentlyPlayed: RecentlyPlayed
) : VideoListData {
    /**
     * Maps the entry to the stored form, using the resource provider and list position, and
     * returns whatever Long the recently-played store gives back.
     */
    override suspend fun addRecentlyPlayed(item: VideoListEntry.Video, position: Int) =
        recentlyPlayed.itemPlayed(item.map(resourceProvider, position))

    override suspend fun getVideoList(learningObjectiveItem: LearningObjectiveUiItem): LearningObjectiveUiList? {
        val isbn: String = learningObjectiveItem.manuscriptId
        return when (val result = repository.getManuscript(isbn)) {
            is GraphQlResult.GraphQlSuccess -> {
                val gson = Gson()
                val videoList: MutableList<VideoUiItem> = ArrayList()
                // The same result text is parsed here and also handed on unchanged as the list's
                // raw data below.
                val payload: Payload = gson.fromJson(result.data, Payload::class.java)
                // Without an assets table no thumbnails can be resolved, so the whole list is
                // null, not empty.
                val assets = payload.assets ?: return null
                val pages = payload.pages
                var pageList: List<String>? = null
                val contentRef = payload.lesson.contentRef
                // Only the first content reference is used; a missing or empty reference leaves
                // pageList null, giving a list with no videos.
                if (contentRef != null) {
                    val it = contentRef.firstOrNull()
                    if (it != null) {
                        pageList = it.pages
                    }
                }

                pageList?.forEach { pageKey ->
                    val page: Page = gson.fromJson(pages[pageKey], Page::class.java)
                    // Untitled pages are skipped, so three keys with one untitled page yield two
                    // videos.
                    page.title?.let { title ->
                        val thumbnail: String = assets[page.pageThumbnailWide.assetIndex()]
                        val video = VideoUiItem(
                            title = title,
                            description = "",
                            durationSeconds = page.duration,
                            hmpManuscriptId = learningObjectiveItem.manuscriptId,
                            image = 0,
                            imageUrl = thumbnail
                        )
                        videoList.add(video)
                    }
                }

                LearningObjectiveUiList(
                    learningObjectiveItem.title,
                    "",
                    videoList,
                    result.data
                )
            }
            is GraphQlResult.GraphQlException -> {
                // The failure is logged and null is returned, the same outcome callers see for a
                // missing assets table.
                result.logException()
                null
            }
        }
    }
}
