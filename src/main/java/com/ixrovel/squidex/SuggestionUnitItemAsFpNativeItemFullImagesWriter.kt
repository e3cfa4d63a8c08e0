/*
 * Writes each FullImage of the list, in order, as one object produced by that element's
 * marshaller; a null list is skipped and an empty one writes nothing.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.squidex.SuggestionUnitItemQuery.FullImage

object SuggestionUnitItemAsFpNativeItemFullImagesWriter : Function2<List<FullImage>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<FullImage>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
