/*
 * Writes a nullable list of ChildHomeContentQuery.Thumbnail1 values, in order, as nested objects
 * produced by each item's marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpNativeItemThumbnailsWriter : (List<ChildHomeContentQuery.Thumbnail1>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<ChildHomeContentQuery.Thumbnail1>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list emits no items.
        list?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
