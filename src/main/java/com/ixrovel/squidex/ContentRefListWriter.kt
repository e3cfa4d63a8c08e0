/*
 * Writes a list of ContentRef items into a response list, handing each item's own marshaller to
 * the list writer as one object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object ContentRefListWriter : Function2<List<FetchHMPPayloadQuery.ContentRef>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<FetchHMPPayloadQuery.ContentRef>?, listItemWriter:
            ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and items are written in list order.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
