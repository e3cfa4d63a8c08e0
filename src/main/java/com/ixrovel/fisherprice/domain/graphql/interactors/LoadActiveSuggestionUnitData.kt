/*
 * Contract for a suspend load of a category list in a GraphQlResult, whose list may be null.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList

internal interface LoadActiveSuggestionUnitData {
    suspend fun load(): GraphQlResult<CmsCategoryList?>
}
