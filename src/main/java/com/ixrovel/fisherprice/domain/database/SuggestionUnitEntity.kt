/*
 * Room row for one suggestion unit, keyed by a string id. Its expiry date is worked out from an
 * optional start date plus a number of days, and the start date is set on demand.
 */
package com.ixrovel.fisherprice.domain.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Keep
@Entity(tableName = "suggestion_units")
data class SuggestionUnitEntity(
    @PrimaryKey
    val id: String,
    val index: Int,
    val startDate: Date?,
    val expiryIntervalInDays: Int,
    val unitTitle: String?
) {
    /**
     * This is null until a start date exists. For example, a start on 30 January plus 3 days gives
     * 2 February, because Calendar.add rolls into the next month.
     */
    val expiryDate: Date?
        get() {
            return startDate?.let {
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(it)
                calendar.add(Calendar.DAY_OF_MONTH, expiryIntervalInDays)
                calendar.getTime()
            }
        }

    // Sets the start date to now if it has not been set yet
    fun updateStartDateIfNeeded(): SuggestionUnitEntity {
        // The data class is immutable, so this returns a new copy that the caller must store
        // again.
        return if (startDate != null) this else copy(startDate = Date())
    }
}
