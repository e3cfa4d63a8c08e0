/*
 * Implements HmpData over SquidexRepository. getManuscript fetches a manuscript through a GraphQL
 * call and reduces the response to the JSON of its GenerateHmpPayloadByManuscript object.
 * getManuscriptResult parses payload JSON with Gson on the IO dispatcher and builds a native
 * playlist of video and thumbnail assets from the first content reference's pages, plus a recently
 * played record. If no page yields a playable item, it returns a ManuscriptPlayerResult that
 * carries the raw JSON. Any exception while building the result falls back to a
 * ManuscriptPlayerResult built from the JSON alone.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.google.gson.Gson
import com.ixrovel.apollographql.apollo.api.toJson
import com.ixrovel.fisherprice.domain.assetIndex
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.graphql.map
import com.ixrovel.fisherprice.domain.models.HMPResult
import com.ixrovel.fisherprice.domain.models.ManuscriptPlayerResult
import com.ixrovel.fisherprice.domain.models.NativePlayerResult
import com.ixrovel.fisherprice.domain.models.Page
import com.ixrovel.fisherprice.domain.models.Payload
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.nativeplayer.domain.model.MediaItem
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class HmpModel(
    private val repository: SquidexRepository,
    private val resourceProvider: ResourceProvider
) : HmpData {
    /**
     * A failed call stays a failure, and on success only the nested payload object is kept and
     * serialized back to a string; a missing key makes JSONObject throw inside map.
     */
    override suspend fun getManuscript(manuscriptId: String): GraphQlResult<String> {
        return graphQlApiCall {
            repository.fetchManuscriptAsync(
                manuscriptId,
                resourceProvider.homerAssetSize
            )
        }.map { data ->
            JSONObject(data.toJson()).getJSONObject("data")
                .getJSONObject("GenerateHmpPayloadByManuscript").toString()
        }
    }

    override suspend fun getManuscriptResult(json: String, pageIndex: Int): HMPResult {
        return withContext(Dispatchers.IO) {
            try {
                val gson = Gson()
                val payload = gson.fromJson(json, Payload::class.java)
                // A payload with no assets throws here, so the outer catch returns the plain
                // ManuscriptPlayerResult.
                val assets = payload.assets ?: error("No data provided")
                val pages = payload.pages

                // Only the first content reference is used; an empty list makes first() throw,
                // which also reaches the outer catch.
                val item = payload.lesson.contentRef?.first()
                val title = item?.title
                val id = item?.id
                val pageRefs = item?.pages

                var recentlyPlayed: RecentlyPlayedEntity? = null

                // The index i counts positions in pageRefs, including pages dropped later, so
                // pageIndex refers to a pageRefs position rather than a position in items.
                val items = pageRefs?.mapIndexedNotNull { i, ref ->
                    val page: Page = gson.fromJson(pages[ref], Page::class.java)

                    // Pages whose assets can't be resolved are left out of the playlist
                    val mediaItem = try {
                        val thumbnailAsset = assets[page.pageThumbnailWide.assetIndex()]
                        // A page without a video falls back to asset 0.
                        val videoAsset = assets[page.video?.assetIndex() ?: 0]

                        MediaItem(videoAsset, thumbnailAsset, page.title)
                    } catch (e: Exception) {
                        null
                    }

                    // Resuming past the first page records that page as recently played
                    if (i != 0 && i == pageIndex) {
                        // This lookup is outside the inner try, so a bad thumbnail index here
                        // fails the whole result through the outer catch.
                        val thumbnailAsset = assets[page.pageThumbnailWide.assetIndex()]

                        recentlyPlayed = RecentlyPlayedEntity(
                            0L,
                            RecentlyPlayedEntity.ItemType.VIDEO,
                            page.title ?: "",
                            remoteImageName = thumbnailAsset,
                            manuscriptId = id ?: "",
                            videoIndex = pageIndex
                        )
                    }

                    mediaItem
                }

                // No page matched, for example when pageIndex is 0 or past the last page, so the
                // lesson title and the first asset are recorded instead.
                if (recentlyPlayed == null) {
                    val thumbnailAsset = assets[0]

                    recentlyPlayed = RecentlyPlayedEntity(
                        0L,
                        RecentlyPlayedEntity.ItemType.VIDEO,
                        title ?: "",
                        remoteImageName = thumbnailAsset,
                        manuscriptId = id ?: "",
                        videoIndex = pageIndex
                    )
                }

                // Items are null when there is no content reference and empty when every page was
                // dropped.
                if (items.isNullOrEmpty()) {
                    ManuscriptPlayerResult(json, recentlyPlayed)
                } else {
                    // recentlyPlayed is non-null by now, but because the lambda above assigns it,
                    // Kotlin can't smart-cast it, so the cast is forced.
                    NativePlayerResult(
                        NativePlayerRequest(title ?: "", items),
                        recentlyPlayed!!
                    )
                }
            } catch (e: Exception) {
                Timber.w(e)
                ManuscriptPlayerResult(json)
            }
        }
    }
}
