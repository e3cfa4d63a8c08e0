/*
 * Wraps ChildHomeContentQuery.Thumbnail's invoke factory in a ResponseFieldMapper, building one
 * Thumbnail on each map call from the reader passed in.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ChildHomeContentThumbnailMapper : ResponseFieldMapper<ChildHomeContentQuery.Thumbnail> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.Thumbnail =
            ChildHomeContentQuery.Thumbnail.invoke(responseReader)
}
