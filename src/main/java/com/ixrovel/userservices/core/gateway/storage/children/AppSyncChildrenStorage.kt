/*
 * Reads and writes child records through a GraphQL client and keeps that client's local cache in
 * step with each change. The constructor builds the remote client and a Gson instance and
 * configures Amplify, and every later call depends on those three. Each operation sends a query or
 * mutation through `remoteClient.enqueue` and converts the response with the `as…` extension
 * functions. Delete and the two manuscript-status operations also rewrite cached query data, so
 * later cached reads show the change. `updateChildManuscriptStatus` is the shared helper that
 * rebuilds a cached child with a new status list.
 */
package com.ixrovel.userservices.core.gateway.storage.children

import android.content.Context
import com.apollographql.apollo.api.asChild
import com.apollographql.apollo.api.asChildId
import com.apollographql.apollo.api.asChildItem
import com.apollographql.apollo.api.asChildren
import com.apollographql.apollo.api.asPathwayId
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrovel.userservices.core.gateway.CreateChildMutation
import com.ixrovel.userservices.core.gateway.CreateManuscriptStatusMutation
import com.ixrovel.userservices.core.gateway.DeleteChildMutation
import com.ixrovel.userservices.core.gateway.GetChildQuery
import com.ixrovel.userservices.core.gateway.GetChildrenQuery
import com.ixrovel.userservices.core.gateway.UpdateChildMutation
import com.ixrovel.userservices.core.gateway.UpdateManuscriptStatusMutation
import com.ixrovel.userservices.core.gateway.UpdateWalledGardenConfigMutation
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AmplifyConfigurator
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClient
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.remoteclient.RemoteClientAppFactory
import com.ixrovel.userservices.core.gateway.infrastructure.network.OkHttpClientFactory
import com.ixrovel.userservices.core.gateway.type.CreateChildIn
import com.ixrovel.userservices.core.gateway.type.CreateManuscriptStatusIn
import com.ixrovel.userservices.core.gateway.type.CreateWalledGardenConfigIn
import com.ixrovel.userservices.core.gateway.type.UpdateChildIn
import com.ixrovel.userservices.core.gateway.type.UpdateManuscriptStatusIn
import com.ixrovel.userservices.core.gateway.type.UpdateWalledGardenConfigIn
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatusData

/**
 * Only the constructor parameters are used, and only inside `init`. None of them is stored, so the
 * remote client is built once per storage instance.
 */
class AppSyncChildrenStorage constructor(
        environment: Environment,
        context: Context,
        okHttpClientFactory: OkHttpClientFactory
) {
    /**
     * This client serves both network requests and cache reads and writes. `delete` and the
     * manuscript-status methods use both on the same query.
     */
    private val remoteClient: RemoteClient

    /**
     * `serializeNulls` makes null fields appear as JSON `null` rather than being left out. This
     * affects the JSON strings sent for interests and pathway locations and the parsing in the
     * `as…` converters.
     */
    private val gson: Gson

    init {
        // A new OkHttp client comes from the factory for each storage instance and is handed to
        // the remote client factory together with context and environment.
        this.remoteClient = RemoteClientAppFactory.create(context, environment, okHttpClientFactory.create())
        this.gson = GsonBuilder().serializeNulls().create()
        // Amplify is configured after the remote client exists, using the same context and
        // environment.
        AmplifyConfigurator.configure(context, environment)
    }

    /**
     * Sends the list query and turns the whole response into domain children with the shared Gson.
     */
    suspend fun obtainAll(): List<Child> {
        return remoteClient.enqueue { query(GetChildrenQuery.builder().build()) }
            .asChildren(gson)
    }

    /**
     * The child's id value is the only query argument. The nullable result comes from `asChild`,
     * which decides what a missing child maps to.
     */
    suspend fun obtainBy(id: ChildId): Child? {
        return remoteClient.enqueue {
                query(GetChildQuery.builder().id(id.value).build())
            }
            .asChild(gson)
    }

    /**
     * Uses only cached data and makes no network call. If the cached list query is absent, any
     * link in the chain is null, or the read throws `ApolloException`, the id list falls back to
     * empty.
     */
    fun clearCache() {
        val allIds = try {
            val getChildrenQuery = GetChildrenQuery.builder().build()
            remoteClient.readFromCache(getChildrenQuery)?.listChildren()?.items()?.map { it.id() }
        } catch (_: ApolloException) {
            null
        } ?: emptyList()
        // Drops the children list entry and every cached child record
        remoteClient.removeFromCache(listOf("listChildren") + allIds)
    }

    /**
     * Sends one create mutation per child, one after another in list order, and returns the
     * created children in that same order. An empty input sends nothing and returns an empty list.
     * If one request throws, the children after it are not sent.
     */
    suspend fun save(children: List<Child>): List<Child> {
        val children = children.map {
            // The walled-garden config is sent only when the child has one. Its pathway location
            // goes to the server as a JSON string, not as an object.
            val walledGardenConfig = it.walledGarden?.let { walledGarden ->
                CreateWalledGardenConfigIn.builder()
                    .avatarUUID(walledGarden.avatarUUID)
                    .literacyPathwayLocation(walledGarden.literacyPathwayLocation?.let {
                        gson.toJson(it)
                    })
                    .build()
            }
            // Interests go to the server as a JSON string, so `["x","y"]` is sent as the text
            // `["x","y"]`.
            remoteClient.enqueue {
                mutate(
                    CreateChildMutation.builder()
                        .args(
                            CreateChildIn.builder()
                                .name(it.name)
                                .birthdate(it.birthDate?.toString())
                                .interestsUUIDs(gson.toJson(it.interestsUUIDs))
                                .walledGardenConfig(walledGardenConfig)
                                .build()
                        )
                        .build()
                )
            }.asChild(gson)
        }
        return children
    }

    /**
     * Makes up to two requests in a fixed order. The walled-garden update goes first and only when
     * present; its converted pathway id is discarded. The child update follows, and its result is
     * returned. If the first request throws, the child update is never sent.
     */
    suspend fun update(childData: ChildData.Update): Child {
        childData.walledGarden?.let {
            remoteClient.enqueue {
                mutate(
                    UpdateWalledGardenConfigMutation.builder()
                        .args(
                            UpdateWalledGardenConfigIn.builder()
                                .childId(childData.id.value)
                                .avatarUUID(it.avatarUUID)
                                .literacyPathwayLocation(
                                    it.literacyPathwayLocation?.let { gson.toJson(it) }
                                )
                                .build()
                        )
                        .build()
                )
            }.asPathwayId()
        }
        // Interests are serialized as in `save`. The name and birthdate come straight from the
        // update data, with the birthdate passed as its `toString` form.
        return remoteClient.enqueue {
                mutate(
                    UpdateChildMutation.builder()
                        .args(
                            UpdateChildIn.builder()
                                .id(childData.id.value)
                                .birthdate(childData.birthDate?.toString())
                                .name(childData.name)
                                .interestsUUIDs(gson.toJson(childData.interestsUUIDs))
                                .build()
                        )
                        .build()
                )
            }
            .asChild(gson)
    }

    /**
     * Removes the child from the cached list before the delete mutation is sent, so cached reads
     * stop showing it right away.
     */
    suspend fun delete(id: ChildId) {
        val getChildrenQuery = GetChildrenQuery.builder().build()
        var data = remoteClient.readFromCache(getChildrenQuery)
        // Drops every item with a matching id. If none matches, the list is written back
        // unchanged.
        val newItems = data.listChildren().items().filter { it.id() != id.value }
        // Keeps the cached `__typename` so the rebuilt data matches the query's shape.
        data = GetChildrenQuery.Data(
            GetChildrenQuery.ListChildren(
                data.listChildren().__typename(),
                newItems
            )
        )
        // The cache write comes before the network call. If the mutation fails, the child stays
        // absent from the cached list.
        remoteClient.optimisticlyWrite(getChildrenQuery, data)
        // The deleted id is converted but not returned, so this call only reports failure by
        // throwing.
        remoteClient.enqueue {
            mutate(DeleteChildMutation.builder().args(id.value).build())
        }.asChildId()
    }

    /**
     * Creates a status on the server. When `asChildItem` yields an item, it is appended to the
     * child's cached status list, and the rebuilt record is written back and returned as a
     * `Child`. When it yields null, the cache is left alone and null is returned.
     */
    suspend fun registerManuscriptStatus(id: ChildId, manuscriptStatus: ManuscriptStatusData): Child? {
        return remoteClient.enqueue {
            mutate(
                CreateManuscriptStatusMutation.builder()
                    .args(
                        CreateManuscriptStatusIn.builder()
                            .childId(id.value)
                            .lessonUUID(manuscriptStatus.lessonUUID)
                            .furthestPage(manuscriptStatus.furthestPage)
                            .completions(manuscriptStatus.completions)
                            .visits(manuscriptStatus.visits)
                            .startDate(manuscriptStatus.startDate.toString())
                            .build()
                    )
                    .build()
            )
        }
        .asChildItem()?.let { newItem ->
            val getChildQuery = GetChildQuery.builder().id(id.value).build()
            // Reads the single-child query with the same id argument that the query-based reads
            // use.
            val data = remoteClient.readFromCache(getChildQuery)
            // Appends the new item without checking for duplicates. Statuses [A] plus a new A
            // become [A, A].
            val writtenData = updateChildManuscriptStatus(
                data.child,
                data.child.manuscriptStatus().items() + newItem
            )
            remoteClient.optimisticlyWrite(getChildQuery, writtenData)
            writtenData.asChild(gson)
        }
    }

    /**
     * Copies every field of the cached child except the status items, which are replaced by the
     * given list. The status list's type name and meta are kept.
     */
    fun updateChildManuscriptStatus(
        child: GetChildQuery.GetChild,
        updatedStatusItems: List<GetChildQuery.Item>
    ): GetChildQuery.Data {
        return GetChildQuery.Data(
            GetChildQuery.GetChild(
                child.__typename(),
                child.id(),
                child.birthdate(),
                child.name(),
                child.interestsUUIDs(),
                child.parseId(),
                child.walledGardenConfig(),
                GetChildQuery.ManuscriptStatus(
                    child.manuscriptStatus().__typename(),
                    updatedStatusItems,
                    child.manuscriptStatus().meta()
                )
            )
        )
    }

    /**
     * Sends the status update and then merges the returned item into the cached child, returning
     * the rebuilt child. Returns null and leaves the cache alone when `asChildItem` yields null.
     */
    suspend fun updateManuscriptStatus(id: ChildId, manuscriptStatus: ManuscriptStatus): Child? {
        return remoteClient.enqueue {
            mutate(
                UpdateManuscriptStatusMutation.builder()
                    .args(
                        UpdateManuscriptStatusIn.builder()
                            .childId(id.value)
                            .lessonUUID(manuscriptStatus.lessonUUID)
                            .furthestPage(manuscriptStatus.furthestPage)
                            .completions(manuscriptStatus.completions)
                            .visits(manuscriptStatus.visits)
                            .startDate(manuscriptStatus.startDate.toString())
                            .id(manuscriptStatus.id)
                            .build()
                    )
                    .build()
            )
        }
            .asChildItem()?.let { updatedStatus ->
                val getChildQuery = GetChildQuery.builder().id(id.value).build()
                val data = remoteClient.readFromCache(getChildQuery)
                val newItems = data.child.manuscriptStatus().items().toMutableList()
                // Matches on lesson UUID rather than status id. Only the first match is replaced.
                val i = newItems.indexOfFirst { it.lessonUUID() == manuscriptStatus.lessonUUID }
                // For example, cached lessons [A, B] updated for B become [A, B′], while an update
                // for C gives [A, B, C′].
                if (i >= 0) newItems[i] = updatedStatus else newItems.add(updatedStatus)
                val writtenData = updateChildManuscriptStatus(data.child, newItems)
                remoteClient.optimisticlyWrite(getChildQuery, writtenData)
                writtenData.asChild(gson)
            }
    }

    companion object
}
