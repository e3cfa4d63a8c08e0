/*
 * Writes each ContentBrand2 of the list, in order, as one object produced by that element's
 * marshaller; a null list is skipped entirely and an empty one writes nothing.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand2

object SuggestionUnitItemAsFpNativeItemContentBrandsWriter : Function2<List<ContentBrand2>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ContentBrand2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
