/*
 * Satisfies ResponseFieldMapper for UnitItem by handing the response reader to the companion
 * invoke of UnitItem and returning its result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SuggestionUnitItemUnitItemMapper : ResponseFieldMapper<SuggestionUnitItemQuery.UnitItem> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.UnitItem = SuggestionUnitItemQuery.UnitItem.Companion.invoke(responseReader)
}
