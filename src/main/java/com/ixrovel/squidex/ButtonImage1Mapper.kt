/*
 * Adapts ChildHomeContentQuery.ButtonImage1 to the ResponseFieldMapper interface by passing the
 * whole response reader to that type's invoke factory.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ButtonImage1Mapper : ResponseFieldMapper<ChildHomeContentQuery.ButtonImage1> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.ButtonImage1 =
            ChildHomeContentQuery.ButtonImage1.invoke(responseReader)
}
