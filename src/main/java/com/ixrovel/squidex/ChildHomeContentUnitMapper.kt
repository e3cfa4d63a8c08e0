/*
 * Wraps ChildHomeContentQuery.Unit's invoke factory in a ResponseFieldMapper, so one map call
 * yields one Unit read from the reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ChildHomeContentUnitMapper : ResponseFieldMapper<ChildHomeContentQuery.Unit> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Unit =
            ChildHomeContentQuery.Unit.invoke(responseReader)
}
