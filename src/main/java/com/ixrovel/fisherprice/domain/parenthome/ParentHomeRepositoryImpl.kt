/*
 * Supplies learning objectives and ambient audio items from Apollo GraphQL queries, plus recently
 * played entries from the local database. Each query runs inside graphQlApiCall, whose
 * GraphQlResult is either mapped into domain models or rethrown through toException. Audio data is
 * reshaped by serialising the query result with Gson and parsing it back as CMSAudioCarouselItems.
 */
package com.ixrovel.fisherprice.domain.parenthome

import com.google.gson.Gson
import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.coroutines.await
import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.extensions.toException
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.models.AudioItem
import com.ixrovel.fisherprice.domain.models.AudioResource
import com.ixrovel.fisherprice.domain.models.CMSAudioCarouselItems
import com.ixrovel.fisherprice.domain.models.ImageResource
import com.ixrovel.fisherprice.domain.models.LearningObjective
import com.ixrovel.fisherprice.ui.models.map
import com.ixrovel.squidex.AmbientSoundsUnitQuery
import com.ixrovel.squidex.LearningObjectivesQuery

class ParentHomeRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val database: HomerDatabase,
) :
    ParentHomeRepository {
    override suspend fun getActivityItems(): List<LearningObjective> =
        when (val result = graphQlApiCall {
            apolloClient.query(LearningObjectivesQuery()).await()
        }) {
            is GraphQlResult.GraphQlSuccess -> result.data.content!!.map()
            is GraphQlResult.GraphQlException -> throw result.toException()
        }

    override suspend fun getAudioItems(): List<AudioItem> =
        when (val result = graphQlApiCall {
            apolloClient.query(
                AmbientSoundsUnitQuery()
            ).await()
        }) {
            is GraphQlResult.GraphQlSuccess -> {
                // Converts the query model into the CMS carousel model through a JSON round trip
                val gson = Gson()
                val search = gson.fromJson(
                    gson.toJson(result.data.queryFpAmbientSoundsContent?.items?.first()?.asFpAmbientSounds).toString(),
                    CMSAudioCarouselItems::class.java
                )
                // Only the first unit's unitItems are used; if any link in this chain is null, the
                // loop is skipped and an empty list is returned.
                val items = search.unit?.first()?.unitItems
                val list = mutableListOf<AudioItem>()
                items?.forEach {
                    // An entry without the native-item fragment still yields an AudioItem, with an
                    // empty title and null URLs.
                    val title = it.asFpNativeItem?.title ?: ""
                    list.add(
                        AudioItem(
                            title = title,
                            description = "",
                            thumbnail = ImageResource("", it.asFpNativeItem?.thumbnail?.first()?.url),
                            image = ImageResource("", it.asFpNativeItem?.fullImage?.first()?.url),
                            audioResource = AudioResource(
                                "",
                                "",
                                it.asFpNativeItem?.audioFile?.first()?.url,
                                ""
                            )
                        )
                    )
                }
                list
            }
            is GraphQlResult.GraphQlException -> throw result.toException()
        }

    /**
     * Recents come from the local DAO rather than the network, with 8 passed to getRecents.
     */
    override suspend fun getRecentItems(): List<RecentlyPlayedEntity> =
        database.recentsDao().getRecents(8)

    /**
     * Delegates to the DAO's deleteAll, affecting only local data.
     */
    override suspend fun clearRecentItems() = database.recentsDao().deleteAll()
}
