/*
 * Wraps the children DAO so that reads come back as Flows of domain models and writes run as
 * suspend calls. Writes pass through run, which turns an IOException into an out-of-space storage
 * exception. Children created locally are tagged CACHE, meaning uncommitted, and update also
 * re-saves them as CACHE, while saved lists default to REMOTE. Each write works out the selected
 * flag again from the DAO's current selection.
 */
package com.ixrovel.userservices.core.gateway.storage.children

import android.content.Context

import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ChildrenDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ChildDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.toDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.toDto
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import com.ixrovel.userservices.core.usecase.exception.StorageError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomChildrenStorage internal constructor(private val dao: ChildrenDao) {

    constructor(context: Context) : this(ChildrenDao.create(context))

    fun obtainById(id: ChildId): Flow<Child?> =
        dao.obtainByAsFlow(id.value).map { it?.toModel() }

    fun obtainSelection(): Flow<Child?> =
        dao.obtainSelectionAsFlow().map { it?.toModel() }

    fun obtainAll(): Flow<List<Child>> =
        dao.obtainAllAsFlow().map { list -> list.orEmpty().map { it.toModel() } }

    suspend fun create(
        name: String?,
        birthDate: AWSDate?,
        interestsUUIDs: List<String>,
        walledGarden: WalledGarden? = null,
        parseId: String? = null
    ): Unit = run(dao) {
        // The new child is selected only when nothing is selected yet, so the first child created
        // becomes the selection.
        ChildDto(
            name = name,
            birthDate = birthDate,
            source = ChildDto.Source.CACHE,
            interestsUUIDs = interestsUUIDs,
            parseId = parseId,
            isSelected = dao.obtainSelection() == null,
            walledGardenConfig = walledGarden?.toDto(),
            manuscriptStatusList = null
        ).also { save(it) }
    }

    suspend fun saveAll(children: List<Child>): Unit = run(dao) {
        // The current selection carries over only if that child is in the incoming list; otherwise
        // no saved child is marked selected.
        val selected = dao.obtainSelection()?.let { selection ->
            children.find { it.id.value == selection.id }
        }
        // The comparison uses Child equality, so when selected is null every DTO gets isSelected
        // false.
        children.map { it.toDto(ChildDto.Source.REMOTE, selected == it) }
            .let { dao.saveAllPreventingCacheDuplication(it) }
    }

    /**
     * The stored selected flag is kept by matching this child's id against the current selection.
     */
    suspend fun save(child: Child, source: ChildDto.Source = ChildDto.Source.REMOTE): Unit = run(dao) {
        source
            .let { child.toDto(it, dao.obtainSelection()?.id == child.id.value) }
            .also { dao.save(it) }
    }

    /**
     * An unknown id saves nothing and returns Unit; a null walled garden or manuscript status in
     * the update falls back to the stored value.
     */
    suspend fun update(childData: ChildData.Update) = dao
        .obtainBy(childData.id.value)
        ?.toModel()
        ?.let { child ->
            child.update(
                childData,
                childData.walledGarden?.toData() ?: child.walledGarden?.toData(),
                childData.manuscriptStatus ?: child.manuscriptStatus
            )
        }
        ?.let { save(it, ChildDto.Source.CACHE) }
        ?: Unit

    suspend fun obtainUncommittedChildren(): List<Child> =
        dao.obtainBy(ChildDto.Source.CACHE).map { it.toModel() }

    suspend fun discardUncommittedChildren(): Unit = run(dao) {
        dao.deleteBy(ChildDto.Source.CACHE)
    }

    suspend fun updateSelection(childId: ChildId): Unit = run(dao) {
        val selection = dao.obtainSelection()
        // Selecting the already selected child returns early, so no rows are rewritten.
        if (childId.value == selection?.id) return@run

        // The old selection is cleared first, so an id with no row leaves no child selected.
        selection
            ?.also { dao.save(it.copy(isSelected = false)) }

        dao.obtainBy(childId.value)
            ?.also { dao.save(it.copy(isSelected = true)) }
    }

    /**
     * With no stored children nothing changes and the result is null.
     */
    suspend fun updateFirstAsSelected() =
        dao.obtainAll()?.firstOrNull()?.let { updateSelection(ChildId(it.id)) }

    suspend fun clearSelection(): Unit = run(dao) { dao.clearSelection() }

    suspend fun delete(id: ChildId): Unit = run(dao) { dao.deleteBy(id.value) }

    suspend fun deleteAll(): Unit = run(dao) { dao.deleteAll() }

    // Storage I/O failures are reported as running out of space.
    suspend fun <T> run(dao: ChildrenDao, block: suspend ChildrenDao.() -> T): T =
        try {
            // The block gets dao as its receiver, so calls like save inside it resolve to the DAO.
            block.invoke(dao)
        } catch (exception: IOException) {
            throw UserServicesException.InternalStorageException(StorageError.OutOfSpaceError)
        }
}
