/*
 * Holds a user's status text and an optional payment source, which defaults to null.
 */
package com.ixrovel.userservices.core.model.parent

data class UserStatus(
    val status: String,
    val paymentSource: String? = null
)
