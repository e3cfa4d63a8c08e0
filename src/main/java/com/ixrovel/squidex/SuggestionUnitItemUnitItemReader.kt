/*
 * Exposes the companion invoke of UnitItem as a Function1 object, building one UnitItem from each
 * ResponseReader it receives.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object SuggestionUnitItemUnitItemReader: Function1<ResponseReader, SuggestionUnitItemQuery.UnitItem> {
	override operator fun invoke(reader: ResponseReader): SuggestionUnitItemQuery.UnitItem = SuggestionUnitItemQuery.UnitItem.Companion.invoke(reader)
}
