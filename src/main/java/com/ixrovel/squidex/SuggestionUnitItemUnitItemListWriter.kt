/*
 * Writes each UnitItem, in list order, as one object from that item's marshaller; the safe call
 * skips a null list, and an empty list writes nothing.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object SuggestionUnitItemUnitItemListWriter: Function2<List<SuggestionUnitItemQuery.UnitItem>?, ResponseWriter.ListItemWriter, Unit> {
	override operator fun invoke(unit_items: List<SuggestionUnitItemQuery.UnitItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
		unit_items?.forEach {
			listItemWriter.writeObject(it.marshaller())
		}
	}
}
