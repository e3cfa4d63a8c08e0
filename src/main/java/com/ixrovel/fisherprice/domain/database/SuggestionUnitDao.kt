/*
 * Room access for the suggestion_units table: it upserts single units or batches, reads them back
 * sorted by their index column, and clears the table.
 */
package com.ixrovel.fisherprice.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SuggestionUnitDao {

    /**
     * REPLACE overwrites any row with the same id, and the returned row ids follow the input
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<SuggestionUnitEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SuggestionUnitEntity): Long

    @Query("SELECT * FROM suggestion_units ORDER BY `index`")
    suspend fun getAllUnits(): List<SuggestionUnitEntity>

    /**
     * Ids with no row are simply missing from the result, which is sorted by index rather than by
     * the order of ids.
     */
    @Query("SELECT * FROM suggestion_units WHERE id IN (:ids) ORDER BY `index`")
    suspend fun getUnits(ids: List<String>): List<SuggestionUnitEntity>

    @Query("DELETE FROM suggestion_units")
    suspend fun deleteAll()
}
