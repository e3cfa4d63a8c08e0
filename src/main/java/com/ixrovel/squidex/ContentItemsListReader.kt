/*
 * Reads one list element as a nested object and hands that object's reader to ContentItemReader,
 * which builds a ChildHomeContentQuery.Item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ContentItemsListReader : (ResponseReader.ListItemReader) -> com.ixrovel.squidex.ChildHomeContentQuery.Item {
    override fun invoke(reader: ResponseReader.ListItemReader): com.ixrovel.squidex.ChildHomeContentQuery.Item =
            reader.readObject(
                ContentItemReader
            )
}
