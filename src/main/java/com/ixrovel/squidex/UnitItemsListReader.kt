package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemsListReader : (ResponseReader.ListItemReader) -> com.ixrovel.squidex.ChildHomeContentQuery.UnitItem {
    /**
     * Each element is read as a nested object before UnitItemReader parses it.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): com.ixrovel.squidex.ChildHomeContentQuery.UnitItem =
            reader.readObject(
                UnitItemReader
            )
}
