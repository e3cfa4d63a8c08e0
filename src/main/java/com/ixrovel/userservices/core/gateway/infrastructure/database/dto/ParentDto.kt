/*
 * Converts a parent record between the Room "parent" table row and the domain Parent model, in
 * both directions. ParentDto is the stored shape: plain columns plus status, Optimizely and Braze
 * objects embedded as extra columns of the same table. toModel builds a Parent from a row and
 * takes the token from the caller, because the row has no token column. Parent.toDto goes the
 * other way and leaves the token out. Partner is stored as a string, written from its API model's
 * name and read back through Partner.fromUserPartner.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus
import com.ixrovel.userservices.core.model.parent.BrazeStatus
import com.ixrovel.userservices.core.model.parent.Optimizely
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.parent.Partner
import com.ixrovel.userservices.core.model.parent.UserStatus
import java.util.Date

/**
 * The name property is stored in column first_name. When an embedded object is null, Room writes
 * null to all its columns, and on read it yields null only if all those columns are null.
 */
@Entity(tableName = "parent")
data class ParentDto
(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "first_name") val name: String,
    @ColumnInfo(name = "last_name") val lastName: String,
    @ColumnInfo(name = "email") val email: String,
    @ColumnInfo(name = "phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "parse_id") val parseId: String?,
    @ColumnInfo(name = "has_active_subscription") val hasActiveSubscription: Boolean? = null,
    @ColumnInfo(name = "max_children") val maxChildren: Int,
    @ColumnInfo(name = "partner") val partner: String? = null,
    @Embedded val status: UserStatusDto? = null,
    @Embedded val optimizely: OptimizelyDto? = null,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @Embedded val brazeStatus: BrazeStatusDto? = null,
    @Embedded val brazeSmsStatus: BrazeSmsStatusDto? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Date
) {
    // A null partner or null embedded object stays null in the Parent rather than getting a
    // default.
    fun toModel(token: String): Parent = Parent(
        id = id,
        firstName = name,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber,
        hasActiveSubscription = hasActiveSubscription,
        parseId = parseId,
        maxChildren = maxChildren,
        partner = partner?.let { Partner.fromUserPartner(it) },
        optimizely = optimizely?.toModel(),
        status = status?.toModel(),
        createdAt = createdAt,
        brazeStatus = brazeStatus?.toModel(),
        brazeSmsStatus = brazeSmsStatus?.toModel(),
        updatedAt = updatedAt,
        token = token
    )
}

/**
 * The Parent's token is not carried into the row, so it must be passed to toModel again when the
 * row is read back.
 */
fun Parent.toDto(): ParentDto = ParentDto(
    id = id,
    name = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = phoneNumber,
    hasActiveSubscription = hasActiveSubscription,
    parseId = parseId,
    maxChildren = maxChildren,
    partner = partner?.asApiModel()?.name,
    status = status?.toDto(),
    optimizely = optimizely?.toDto(),
    createdAt = createdAt,
    brazeStatus = brazeStatus?.toDto(),
    brazeSmsStatus = brazeSmsStatus?.toDto(),
    updatedAt = updatedAt
)
