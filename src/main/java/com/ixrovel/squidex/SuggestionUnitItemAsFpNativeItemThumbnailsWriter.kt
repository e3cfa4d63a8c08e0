/*
 * Writes each Thumbnail2 of the list, in order, as one object produced by that element's
 * marshaller; a null list is skipped and an empty one writes nothing.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail2

object SuggestionUnitItemAsFpNativeItemThumbnailsWriter : Function2<List<Thumbnail2>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Thumbnail2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
