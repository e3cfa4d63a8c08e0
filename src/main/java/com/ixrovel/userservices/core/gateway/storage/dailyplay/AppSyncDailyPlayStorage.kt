/*
 * Creates, edits and reads a child's daily play records through a remote GraphQL client. Domain
 * DailyPlayData values are converted into generated input builders and sent as mutations or
 * queries inside remoteClient.enqueue. The responses are turned back into DailyPlay models by
 * asDailyPlay or asListOfDailyPlays. The client is built and AmplifyConfigurator is called during
 * construction, and every suspend method depends on that setup. Lessons and location go through
 * the member-extension converters at the end of the class, and a null location is passed on as
 * null.
 */
package com.ixrovel.userservices.core.gateway.storage.dailyplay

import android.content.Context

import com.apollographql.apollo.api.asDailyPlay
import com.apollographql.apollo.api.asListOfDailyPlays
import com.ixrovel.userservices.core.gateway.AddDailyPlayMutation
import com.ixrovel.userservices.core.gateway.EditDailyPlayMutation
import com.ixrovel.userservices.core.gateway.FindLatestDailyPlayQuery
import com.ixrovel.userservices.core.gateway.GetDailyPlayQuery
import com.ixrovel.userservices.core.gateway.ListDailyPlaysForDateQuery
import com.ixrovel.userservices.core.gateway.ListDailyPlaysQuery
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClient
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.CreateDailyplayIn
import com.ixrovel.userservices.core.gateway.type.DailyplayLessonIn
import com.ixrovel.userservices.core.gateway.type.DailyplayLocationIn
import com.ixrovel.userservices.core.gateway.type.UpdateDailyplayIn
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayLesson
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayLocation

class AppSyncDailyPlayStorage(
    environment: Environment,
    context: Context,
    okHttpClientFactory: OkHttpClientFactory,
) {
    /**
     * Built once for each storage instance, using a fresh OkHttp client from the factory. Kotlin
     * runs property initializers and init blocks in declaration order, so this client exists
     * before the configure call below runs.
     */
    val remoteClient: RemoteClient =
        RemoteClientAppFactory.create(
            context,
            environment,
            okHttpClientFactory.create(),
        )

    init {
        // Runs after remoteClient is assigned. The methods can only be called on a fully
        // constructed instance, so this configuration always precedes any request.
        AmplifyConfigurator.configure(context, environment)
    }

    /**
     * Maps a create request field by field. The child id is unwrapped to its raw value, and a
     * missing location is sent as null instead of being converted.
     */
    private fun DailyPlayData.Create.toCreateDailyplayInput(): CreateDailyplayIn =
        CreateDailyplayIn.builder()
            .childId(childId.value)
            .levelId(levelId)
            .lessons(lessons.map { it.toDailyPlayLessonInput() })
            .location(location?.toDailyPlayLocationInput())
            .build()

    /**
     * Does the same mapping as the create conversion, plus the record id that selects which daily
     * play the server edits.
     */
    private fun DailyPlayData.Update.toUpdateDailyPlayInput(): UpdateDailyplayIn =
        UpdateDailyplayIn.builder()
            .id(id)
            .childId(childId.value)
            .levelId(levelId)
            .lessons(lessons.map { it.toDailyPlayLessonInput() })
            .location(location?.toDailyPlayLocationInput())
            .build()

    suspend fun addDailyPlay(dailyPlay: DailyPlayData.Create): DailyPlay =
        remoteClient.enqueue {
            // The enqueue block calls mutate directly, without a qualifier, so it appears to run
            // with the client as its receiver. The response is mapped to a single DailyPlay.
            mutate(
                AddDailyPlayMutation.builder()
                    .args(dailyPlay.toCreateDailyplayInput())
                    .build(),
            )
        }.asDailyPlay()

    suspend fun editDailyPlay(dailyPlay: DailyPlayData.Update): DailyPlay =
        remoteClient.enqueue {
            mutate(
                EditDailyPlayMutation.builder()
                    .args(dailyPlay.toUpdateDailyPlayInput())
                    .build(),
            )
        }.asDailyPlay()

    /**
     * The declared result is nullable, unlike getDailyPlay, even though both use the same
     * asDailyPlay mapping call.
     */
    suspend fun findLatestDailyPlay(childId: ChildId): DailyPlay? =
        remoteClient.enqueue {
            query(
                FindLatestDailyPlayQuery.builder()
                    .childId(childId.value)
                    .build(),
            )
        }.asDailyPlay()

    suspend fun getDailyPlay(id: String): DailyPlay =
        remoteClient.enqueue {
            query(
                GetDailyPlayQuery.builder()
                    .id(id)
                    .build(),
            )
        }.asDailyPlay()

    /**
     * Returns every daily play for the child. The query passes no date or paging argument.
     */
    suspend fun listDailyPlays(childId: ChildId): List<DailyPlay> =
        remoteClient.enqueue {
            query(
                ListDailyPlaysQuery.builder()
                    .childId(childId.value)
                    .build(),
            )
        }.asListOfDailyPlays()

    suspend fun listDailyPlaysForDate(
        childId: ChildId,
        date: AWSDate,
    ): List<DailyPlay> =
        remoteClient.enqueue {
            // The date filter is sent as the toString form of the AWSDate in the createdAt
            // argument.
            query(
                ListDailyPlaysForDateQuery.builder()
                    .childId(childId.value)
                    .createdAt(date.toString())
                    .build(),
            )
        }.asListOfDailyPlays()

    /**
     * Public, unlike the two input converters above. As a member extension, it can only be called
     * where this storage instance is in scope.
     */
    fun DailyPlayLesson.toDailyPlayLessonInput(): DailyplayLessonIn =
        DailyplayLessonIn.builder()
            .lessonUUID(lessonUUID)
            .isComplete(isComplete)
            .build()

    /**
     * Copies every location field unchanged into the GraphQL input. Nothing is validated or given
     * a default here.
     */
    fun DailyPlayLocation.toDailyPlayLocationInput(): DailyplayLocationIn =
        DailyplayLocationIn.builder()
            .pathwayId(pathwayId)
            .stageIdx(stageIdx)
            .clusterId(clusterId)
            .pathwayProgress(pathwayProgress)
            .nearbyLessonIds(nearbyLessonIds)
            .centerIdx(centerIdx)
            .analyticsAbbv(analyticsAbbv)
            .lastModified(lastModified)
            .build()
}
