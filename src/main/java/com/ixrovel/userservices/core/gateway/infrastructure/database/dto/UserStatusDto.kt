/*
 * Maps a user's status and nullable payment source between Room columns and UserStatus, without an
 * @Entity table.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import com.ixrovel.userservices.core.model.parent.UserStatus

data class UserStatusDto(
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "payment_source") val paymentSource: String?
) {
    /**
     * A null paymentSource passes through unchanged.
     */
    fun toModel() = UserStatus(
        status = status,
        paymentSource = paymentSource
    )
}
