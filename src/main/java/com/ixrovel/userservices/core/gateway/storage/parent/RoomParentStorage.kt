/*
 * Keeps a parent record in a ParentDao and converts between the Parent model and its DTO; save and
 * delete go through run, which maps IOExceptions to a storage error, while obtain streams results
 * as a Flow.
 */
package com.ixrovel.userservices.core.gateway.storage.parent

import android.content.Context
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ParentDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.toDto
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.usecase.exception.StorageError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomParentStorage(
    private val dao: ParentDao
) {
    constructor(context: Context) : this(ParentDao.create(context))

    suspend fun save(parent: Parent): Unit = run(dao) {
        // The DTO built from parent is passed to deletePreviousAndSave inside run, so an
        // IOException from it becomes the same storage error.
        deletePreviousAndSave(parent.toDto())
    }

    fun obtain(token: String): Flow<Parent?> =
        dao.obtain().map { it?.toModel(token) }

    suspend fun delete(): Unit = run(dao) { dao.delete() }

    // An IOException from the database is reported as running out of storage space
    suspend fun <T> run(
        parentDao: ParentDao,
        block: suspend ParentDao.() -> T
    ): T = try {
        // block runs with parentDao as its receiver; exceptions other than IOException propagate
        // unchanged.
        parentDao.block()
    } catch (exception: IOException) {
        throw UserServicesException.InternalStorageException(StorageError.OutOfSpaceError)
    }
}
