/*
 * Wraps ChildHomeContentQuery.Item's invoke factory in a ResponseFieldMapper, so each map call
 * builds one Item from the reader it is given.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ChildHomeContentItemMapper : ResponseFieldMapper<ChildHomeContentQuery.Item> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Item =
            ChildHomeContentQuery.Item.invoke(responseReader)
}
