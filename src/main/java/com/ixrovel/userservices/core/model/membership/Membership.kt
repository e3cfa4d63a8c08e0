/*
 * Immutable value holding one membership's identifiers, timestamps, display and internal names,
 * and payment product id.
 */
package com.ixrovel.userservices.core.model.membership

import com.ixrovel.userservices.core.model.AWSDateTime

data class Membership(
        val id: String,
        val createdAt: AWSDateTime,
        val updatedAt: AWSDateTime,
        val name: String,
        val internalName: String,
        val paymentSourceProductId: String
)
