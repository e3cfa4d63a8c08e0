/*
 * Room type converters that store Date values as epoch-millisecond Long columns and read them
 * back, with null passing through unchanged both ways.
 */
package com.ixrovel.fisherprice.domain.database

import androidx.room.TypeConverter
import java.util.Date
import kotlin.jvm.JvmStatic

object Converters {

    @JvmStatic
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
