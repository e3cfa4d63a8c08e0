/*
 * Room database holding the recently played and suggestion unit tables, with converters for dates
 * and item types. Each DAO is obtained from the instance that build creates.
 */
package com.ixrovel.fisherprice.domain.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [RecentlyPlayedEntity::class, SuggestionUnitEntity::class], version = 6)
@TypeConverters(
    Converters::class, RecentlyPlayedEntity.ItemTypeConverter::class
)
abstract class HomerDatabase : RoomDatabase() {

    abstract fun recentsDao(): RecentlyPlayedDao
    abstract fun suggestionUnitDao(): SuggestionUnitDao

    companion object {

        /**
         * When the version changes and no migration is registered, Room drops and recreates the
         * tables, discarding stored rows.
         */
        fun build(context: Context): HomerDatabase = Room.databaseBuilder(
            context,
            HomerDatabase::class.java, "homer.db"
        ).fallbackToDestructiveMigration().build()

    }
}
