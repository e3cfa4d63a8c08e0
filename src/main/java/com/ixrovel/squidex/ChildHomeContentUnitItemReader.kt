/*
 * Reads one ChildHomeContentQuery.UnitItem from a reader as a function object, using the same
 * invoke factory that ChildHomeContentUnitItemMapper calls.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ChildHomeContentUnitItemReader : (ResponseReader) -> com.ixrovel.squidex.ChildHomeContentQuery.UnitItem {
    override fun invoke(reader: ResponseReader): com.ixrovel.squidex.ChildHomeContentQuery.UnitItem =
            com.ixrovel.squidex.ChildHomeContentQuery.UnitItem.invoke(reader)
}
