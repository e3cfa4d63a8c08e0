/*
 * Implements the ResponseFieldMapper map contract for Thumbnail by handing the given reader
 * straight to AmbientSoundsUnitQuery.Thumbnail.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ThumbnailMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.Thumbnail> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.Thumbnail {
        return AmbientSoundsUnitQuery.Thumbnail.invoke(reader)
    }
}
