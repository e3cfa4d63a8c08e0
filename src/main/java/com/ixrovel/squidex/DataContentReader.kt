/*
 * A function object that builds ChildHomeContentQuery.Content directly from the given response
 * reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DataContentReader : (ResponseReader) -> ChildHomeContentQuery.Content {
    override fun invoke(reader: ResponseReader): ChildHomeContentQuery.Content =
            ChildHomeContentQuery.Content.invoke(reader)
}
