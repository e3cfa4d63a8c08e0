/*
 * Copies the type name and expiry of a fetched app-config entry, turning a missing expiry into an
 * empty string.
 */
package com.ixrovel.fisherprice.ui.models.cms

import com.ixrovel.squidex.FetchAppConfigContentQuery

class ConfigAppMapper : ConfigAppMapping {
    override fun mapToUiModel(model: FetchAppConfigContentQuery.Content): ConfigApp {
        return ConfigApp(
            typeName = model.__typename,
            expiresOn = model.expiresOn ?: ""
        )
    }
}
