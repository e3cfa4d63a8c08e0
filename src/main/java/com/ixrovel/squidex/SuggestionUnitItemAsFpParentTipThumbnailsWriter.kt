/*
 * Writes each Thumbnail of the list, in order, as one object produced by that element's
 * marshaller; a null list is skipped and an empty one writes nothing.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail

object SuggestionUnitItemAsFpParentTipThumbnailsWriter : Function2<List<Thumbnail>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Thumbnail>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
