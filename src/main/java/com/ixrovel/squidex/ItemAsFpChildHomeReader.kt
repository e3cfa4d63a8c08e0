/*
 * A function object that builds ChildHomeContentQuery.AsFpChildHome directly from the given
 * response reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ItemAsFpChildHomeReader : (ResponseReader) -> ChildHomeContentQuery.AsFpChildHome {
    override fun invoke(reader: ResponseReader): ChildHomeContentQuery.AsFpChildHome =
            ChildHomeContentQuery.AsFpChildHome.invoke(reader)
}
