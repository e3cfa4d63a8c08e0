/*
 * Adapts ChildHomeContentQuery.ButtonImage to the ResponseFieldMapper interface by passing the
 * whole response reader to that type's invoke factory.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ButtonImageMapper : ResponseFieldMapper<ChildHomeContentQuery.ButtonImage> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.ButtonImage =
            ChildHomeContentQuery.ButtonImage.invoke(responseReader)
}
