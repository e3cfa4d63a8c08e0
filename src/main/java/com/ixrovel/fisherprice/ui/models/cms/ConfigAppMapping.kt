/*
 * Contract for mapping a fetched app-config entry to a ConfigApp.
 */
package com.ixrovel.fisherprice.ui.models.cms

import com.ixrovel.squidex.FetchAppConfigContentQuery

interface ConfigAppMapping {
    fun mapToUiModel(model: FetchAppConfigContentQuery.Content): ConfigApp
}
