/*
 * Adapts ChildHomeContentQuery.Manuscript to the ResponseFieldMapper interface by passing the
 * whole response reader to that type's invoke factory.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ManuscriptMapper : ResponseFieldMapper<ChildHomeContentQuery.Manuscript> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Manuscript =
            ChildHomeContentQuery.Manuscript.invoke(responseReader)
}
