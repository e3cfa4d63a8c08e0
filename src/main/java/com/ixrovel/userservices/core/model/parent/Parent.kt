/*
 * An immutable parent account record that combines identity, contact details, subscription,
 * partner, Braze email and SMS states, and timestamps.
 */
package com.ixrovel.userservices.core.model.parent

import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus
import java.util.Date

/**
 * Token, email, maxChildren, createdAt, brazeStatus and updatedAt have no defaults, so a caller
 * must always pass them, even brazeStatus, which may be null.
 */
data class Parent(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val token: String,
    val email: String,
    val phoneNumber: String? = null,
    val hasActiveSubscription: Boolean? = null,
    val parseId: String? = null,
    val maxChildren: Int,
    val partner: Partner? = null,
    val optimizely: Optimizely? = null,
    val status: UserStatus? = null,
    val createdAt: Date,
    val brazeStatus: BrazeStatus?,
    val brazeSmsStatus: BrazeSmsStatus? = null,
    val updatedAt: Date
)
