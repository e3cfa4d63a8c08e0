/*
 * Gives Room column mappings for types it cannot store directly. Dates are stored as epoch
 * milliseconds, AWSDate as its string form, the child source as its integer code, string lists as
 * comma-joined text and manuscript status lists as JSON. Each pair reads back what its partner
 * writes, and the nullable pairs pass null through as null.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database

import androidx.room.TypeConverter

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ChildDto
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus

import java.util.Date

class ChildConverters {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun timestampToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromAWSDate(date: AWSDate?): String? = date?.toString()

    @TypeConverter
    fun toAWSDate(string: String?): AWSDate? = string?.let { AWSDate(it) }

    @TypeConverter
    fun sourceToValue(value: ChildDto.Source?): Int? = value?.source

    @TypeConverter
    fun valueToSource(value: Int?) = ChildDto.Source.values().find { it.source == value }

    @TypeConverter
    fun lListToString(list: List<String>): String = list.joinToString(",")

    @TypeConverter
    fun stringToList(listString: String): List<String> = listString.split(",")

    @TypeConverter
    fun toManuscriptStatusList(items: String?): List<ManuscriptStatus>? {
        // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
        // ManuscriptStatus items instead of raw maps. A null string yields null.
        val type = object : TypeToken<List<ManuscriptStatus?>?>() {}.type
        return GsonBuilder().serializeNulls().create().fromJson<List<ManuscriptStatus>>(items, type)
    }

    @TypeConverter
    fun fromManuscriptStatusList(items: List<ManuscriptStatus?>?): String? {
        val type = object : TypeToken<List<ManuscriptStatus?>?>() {}.type
        return GsonBuilder().serializeNulls().create().toJson(items, type)
    }

}
