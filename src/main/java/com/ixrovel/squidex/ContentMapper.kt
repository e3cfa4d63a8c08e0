/*
 * Adapts ChildHomeContentQuery.Content to ResponseFieldMapper, so a mapper instance can build it
 * from a full response reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ContentMapper : ResponseFieldMapper<ChildHomeContentQuery.Content> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Content =
            ChildHomeContentQuery.Content.invoke(responseReader)
}
