package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemsListReader : (ResponseReader.ListItemReader) -> com.ixrovel.squidex.ChildHomeContentQuery.UnitItem {
    /**
     * Each element is read as a nested object before ChildHomeContentUnitItemReader parses it.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): com.ixrovel.squidex.ChildHomeContentQuery.UnitItem =
            reader.readObject(
                ChildHomeContentUnitItemReader
            )
}
