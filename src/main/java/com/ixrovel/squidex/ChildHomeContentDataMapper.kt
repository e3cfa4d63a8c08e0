/*
 * Exposes the ChildHomeContentQuery.Data factory as a ResponseFieldMapper, so the query's
 * top-level response can be read through the mapper interface.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ChildHomeContentDataMapper : ResponseFieldMapper<ChildHomeContentQuery.Data> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Data =
            ChildHomeContentQuery.Data.invoke(responseReader)
}
