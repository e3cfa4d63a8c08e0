/*
 * Stores the parent as a single row. obtain observes the first row of the table, and
 * deletePreviousAndSave replaces whatever is there with the given parent. The DAO is created once
 * from the shared database.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dao

import android.content.Context

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.ixrovel.userservices.core.gateway.infrastructure.database.UserServicesDatabase
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ParentDto

import kotlinx.coroutines.flow.Flow

@Dao
interface ParentDao {

    /**
     * Emits null while the table is empty and emits again after each change to it.
     */
    @Query("SELECT * FROM parent LIMIT 1")
    fun obtain(): Flow<ParentDto?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(parent: ParentDto)

    @Transaction
    suspend fun deletePreviousAndSave(parent: ParentDto) {
        delete();
        save(parent)
    }

    @Query("DELETE FROM parent")
    suspend fun delete()

    companion object {
        private lateinit var DAO : ParentDao

        fun create(context: Context) : ParentDao {
            if (!this::DAO.isInitialized) {
                DAO = UserServicesDatabase.create(context).parentDao()
            }

            return DAO
        }
    }
}
