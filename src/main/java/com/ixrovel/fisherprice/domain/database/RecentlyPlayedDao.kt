/*
 * Room data access for the recently played table, where each play of an item is stored once and
 * the newest entries are read first.
 */
package com.ixrovel.fisherprice.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecentlyPlayedDao {

    @Query("SELECT * FROM recent_played ORDER BY id DESC LIMIT :maxItems")
    suspend fun getRecents(maxItems: Int): List<RecentlyPlayedEntity>

    @Query("DELETE FROM recent_played")
    suspend fun deleteAll()

    @Query("DELETE FROM recent_played WHERE type = :type AND name = :name AND rawResource = :rawResource  AND manuscript_id = :manuscriptId")
    suspend fun deleteSame(type: Int, name: String, rawResource: String, manuscriptId: String)

    @Insert
    suspend fun insert(item: RecentlyPlayedEntity): Long

    /**
     * Removing rows with the same type, name, resource and manuscript id first keeps one row per
     * item, and the new id moves it to the top of getRecents.
     */
    suspend fun insertUnique(item: RecentlyPlayedEntity): Long {
        deleteSame(item.type.rawValue, item.name, item.rawResource, item.manuscriptId)
        return insert(item)
    }

}
