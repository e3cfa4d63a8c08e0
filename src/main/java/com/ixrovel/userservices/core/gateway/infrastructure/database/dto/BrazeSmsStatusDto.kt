/*
 * Wraps the stored SMS status text and maps it back to the model.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus

data class BrazeSmsStatusDto(

    @ColumnInfo(name = "braze_sms_status")
    val brazeSmsStatus: String
) {

    /**
     * Matching is exact and case-sensitive, so "Subscribed" or any unknown text gives null, not an
     * error.
     */
    fun toModel(): BrazeSmsStatus? = when (brazeSmsStatus) {
        "subscribed" -> BrazeSmsStatus.Subscribed
        "opted_in" -> BrazeSmsStatus.OptedIn
        "unsubscribed" -> BrazeSmsStatus.Unsubscribed
        else -> null
    }
}
