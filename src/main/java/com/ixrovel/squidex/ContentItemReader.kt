/*
 * A function object that builds ChildHomeContentQuery.Item from a response reader, so it can be
 * passed wherever a reader lambda is accepted.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ContentItemReader : (ResponseReader) -> com.ixrovel.squidex.ChildHomeContentQuery.Item {
    override fun invoke(reader: ResponseReader): com.ixrovel.squidex.ChildHomeContentQuery.Item =
            com.ixrovel.squidex.ChildHomeContentQuery.Item.invoke(reader)
}
