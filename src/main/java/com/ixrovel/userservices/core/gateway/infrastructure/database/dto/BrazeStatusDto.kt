/*
 * Wraps the stored status text and maps it back to the model.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.parent.BrazeStatus

data class BrazeStatusDto(

    @ColumnInfo(name = "braze_status")
    val brazeStatus: String
) {

    /**
     * Only these exact, case-sensitive strings are recognised; empty or unknown text gives null.
     */
    fun toModel(): BrazeStatus? = when (brazeStatus) {
        "subscribed" -> BrazeStatus.Subscribed
        "opted_in" -> BrazeStatus.OptedIn
        "unsubscribed" -> BrazeStatus.Unsubscribed
        else -> null
    }
}
