/*
 * Adapts ChildHomeContentQuery.Thumbnail1 to the ResponseFieldMapper interface by passing the
 * whole response reader to that type's invoke factory.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class Thumbnail1Mapper : ResponseFieldMapper<ChildHomeContentQuery.Thumbnail1> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Thumbnail1 =
            ChildHomeContentQuery.Thumbnail1.invoke(responseReader)
}
