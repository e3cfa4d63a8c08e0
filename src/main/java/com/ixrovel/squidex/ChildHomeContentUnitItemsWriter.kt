/*
 * Writes each UnitItem of a list as one nested object, using that item's own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object ChildHomeContentUnitItemsWriter : (List<com.ixrovel.squidex.ChildHomeContentQuery.UnitItem>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<com.ixrovel.squidex.ChildHomeContentQuery.UnitItem>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing, just as an empty list does.
        list?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
