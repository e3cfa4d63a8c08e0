/*
 * Wraps FetchHMPPayloadQuery.Thumbnail's invoke factory in a ResponseFieldMapper, building one
 * Thumbnail from the reader on each map call.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class FetchHMPPayloadThumbnailMapper : ResponseFieldMapper<FetchHMPPayloadQuery.Thumbnail> {
    override fun map(responseReader: ResponseReader): FetchHMPPayloadQuery.Thumbnail =
            FetchHMPPayloadQuery.Thumbnail.invoke(
                    responseReader)
}
