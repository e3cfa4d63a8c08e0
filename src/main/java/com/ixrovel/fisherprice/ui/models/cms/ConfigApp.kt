/*
 * Holds a config entry's GraphQL type name and expiry text.
 */
package com.ixrovel.fisherprice.ui.models.cms

data class ConfigApp(
    val typeName: String,
    var expiresOn: String
)
