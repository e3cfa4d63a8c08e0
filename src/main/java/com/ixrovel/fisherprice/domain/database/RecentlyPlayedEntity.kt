/*
 * Room entity for one recently played item. Its type is stored as an integer through the nested
 * converter, and optional fields default to empty strings, zero or minus one.
 */
package com.ixrovel.fisherprice.domain.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

@Keep
@Entity(tableName = "recent_played")
data class RecentlyPlayedEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val type: ItemType,
    val name: String,
    val description: String = "",
    @ColumnInfo(name = "local_image") val localImageName: String = "",
    @ColumnInfo(name = "remote_image") val remoteImageName: String = "",
    val rawResource: String = "",
    val remoteResourceUrl: String? = null,
    @ColumnInfo(name = "manuscript_id") val manuscriptId: String = "",
    @ColumnInfo(name = "screen_name") val screenName: String = "",
    val videoDuration: Int = 0,
    val videoIndex: Int = -1
) {

    /**
     * rawValue is the integer written to the type column and matched by deleteSame.
     */
    enum class ItemType(val rawValue: Int) {
        UNKNOWN(-1), AUDIO(0), VIDEO(1), GAME(2)
    }

    class ItemTypeConverter {

        @TypeConverter
        fun fromType(type: ItemType): Int {
            return type.rawValue
        }

        @TypeConverter
        fun toType(value: Int): ItemType {
            // Any stored value other than 0, 1 or 2 reads back as UNKNOWN; for example, 5 or -1
            // both give UNKNOWN.
            return when (value) {
                0 -> ItemType.AUDIO
                1 -> ItemType.VIDEO
                2 -> ItemType.GAME
                else -> ItemType.UNKNOWN
            }
        }
    }
}
