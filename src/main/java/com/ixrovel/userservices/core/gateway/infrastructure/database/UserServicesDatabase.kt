/*
 * Declares the Room database that holds the parent, children, subscription and two
 * subscription-attempt tables, and applies the child converters to all of them. It hands out one
 * shared instance. The parent and children DAOs reach that instance through their own companion
 * factories, so they work on the same database file.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ChildrenDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ParentDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.SubscriptionDao
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.AmazonSubscriptionAttemptDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ChildDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ParentDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.PlayStoreSubscriptionAttemptDto
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.SubscriptionDto

/**
 * If this version is raised without a migration, the destructive fallback below makes Room drop
 * and rebuild every table.
 */
@Database(
    entities = [ParentDto::class, ChildDto::class, SubscriptionDto::class, AmazonSubscriptionAttemptDto::class, PlayStoreSubscriptionAttemptDto::class],
    version = 6
)
@TypeConverters(ChildConverters::class)
internal abstract class UserServicesDatabase : RoomDatabase() {

    abstract fun parentDao(): ParentDao
    abstract fun childrenDao(): ChildrenDao
    abstract fun subscriptionDao(): SubscriptionDao

    companion object {
        private lateinit var DATABASE : UserServicesDatabase

        fun create(context: Context) : UserServicesDatabase {
            // Built only on the first call, and later calls ignore their context argument.
            if (!this::DATABASE.isInitialized) {
                DATABASE = Room.databaseBuilder(context, UserServicesDatabase::class.java, "user-services.data")
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return DATABASE
        }
    }
}
