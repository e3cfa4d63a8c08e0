/*
 * Reads and writes child rows in the shared Room database, with separate Flow and suspend forms of
 * most queries. The Flow versions emit again whenever the children table changes, while the
 * suspend versions return one snapshot. Lists are ordered by creation time, with undated rows last
 * and ties broken by id. Selection is kept as an is_selected flag on each row, and the
 * transactional helper combines the source lookup, the deletion and the bulk save. The DAO comes
 * from a lazily cached companion factory.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dao

import android.content.Context

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.ixrovel.userservices.core.gateway.infrastructure.database.UserServicesDatabase
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ChildDto

import kotlinx.coroutines.flow.Flow

@Dao
interface ChildrenDao {

    /**
     * If several rows carry the flag, Room returns only the first one. clearSelection resets the
     * flag on every row.
     */
    @Query("SELECT * FROM children WHERE is_selected == 1")
    fun obtainSelectionAsFlow(): Flow<ChildDto?>

    @Query("SELECT * FROM children WHERE is_selected == 1")
    suspend fun obtainSelection(): ChildDto?

    @Query("SELECT * FROM children WHERE id = :id")
    fun obtainByAsFlow(id: String): Flow<ChildDto?>

    @Query("SELECT * FROM children WHERE id = :id")
    suspend fun obtainBy(id: String): ChildDto?

    @Query("SELECT * FROM children WHERE source = :source ORDER BY wg_created_at IS null, wg_created_at, id")
    suspend fun obtainBy(source: ChildDto.Source): List<ChildDto>

    /**
     * The IS null term sorts 0 before 1, so rows with a creation time come first in ascending
     * order and null ones come last. Equal times fall back to id.
     */
    @Query("SELECT * FROM children ORDER BY wg_created_at IS null, wg_created_at, id")
    fun obtainAllAsFlow(): Flow<List<ChildDto>?>

    @Query("SELECT * FROM children ORDER BY wg_created_at IS null, wg_created_at, id")
    suspend fun obtainAll(): List<ChildDto>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(child: ChildDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(children: List<ChildDto>)

    // Drops cached children that are about to be saved again, then saves all of them
    @Transaction
    suspend fun saveAllPreventingCacheDuplication(children: List<ChildDto>) {
        // Example: with cached ids a and b and incoming b and c, b is deleted, then b and c are
        // saved, and a stays. The transaction applies both steps together.
        val childrenCached = obtainBy(ChildDto.Source.CACHE)
        val duplicates = childrenCached.filter { dto ->
            children.find { it.id == dto.id } != null
        }
        deleteAll(duplicates)
        saveAll(children)
    }

    /**
     * Rows are matched by primary key, not by every field.
     */
    @Delete
    suspend fun deleteAll(children: List<ChildDto>)

    @Query("UPDATE children SET is_selected = 0")
    suspend fun clearSelection()

    @Query("DELETE FROM children WHERE id = :id")
    suspend fun deleteBy(id: String)

    @Query("DELETE FROM children")
    suspend fun deleteAll()

    @Query("DELETE FROM children WHERE source = :source")
    suspend fun deleteBy(source: ChildDto.Source)

    companion object {
        private lateinit var DAO : ChildrenDao

        fun create(context: Context) : ChildrenDao {
            if (!this::DAO.isInitialized) {
                DAO = UserServicesDatabase.create(context).childrenDao()
            }

            return DAO
        }
    }
}
