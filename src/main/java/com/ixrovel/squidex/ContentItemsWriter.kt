/*
 * Writes a nullable list of ChildHomeContentQuery.Item values into a response list writer, one
 * nested object per element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object ContentItemsWriter : (List<com.ixrovel.squidex.ChildHomeContentQuery.Item>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<com.ixrovel.squidex.ChildHomeContentQuery.Item>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing, and each item serializes itself through its own marshaller.
        list?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
