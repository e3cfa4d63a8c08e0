package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ListItemUnitItemReader: Function1<ResponseReader.ListItemReader, SuggestionUnitItemQuery.UnitItem> {
	/**
	 * Each list element is read as a nested object through SuggestionUnitItemUnitItemReader.
	 */
	override operator fun invoke(reader: ResponseReader.ListItemReader): SuggestionUnitItemQuery.UnitItem = reader.readObject(SuggestionUnitItemUnitItemReader)
}
