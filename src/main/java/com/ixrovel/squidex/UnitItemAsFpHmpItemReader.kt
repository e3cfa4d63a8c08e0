/*
 * A function object that builds ChildHomeContentQuery.AsFpHmpItem from the given response reader
 * without opening a nested object first.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemAsFpHmpItemReader : (ResponseReader) -> ChildHomeContentQuery.AsFpHmpItem {
    override fun invoke(
        reader: ResponseReader
    ): ChildHomeContentQuery.AsFpHmpItem =
            ChildHomeContentQuery.AsFpHmpItem.invoke(reader)
}
